/*
 * Passes each Boolean emitted by a stream to the holder's onSaveConfirmed, so a save result can be
 * consumed as an RxJava Consumer.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import io.reactivex.functions.Consumer;

class HolderBooleanConsumer implements Consumer<Boolean> {
    private final GoodsTopHolder holder;

    public HolderBooleanConsumer(GoodsTopHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(final Boolean enable) throws Exception {
        holder.onSaveConfirmed(enable);
    }
}
