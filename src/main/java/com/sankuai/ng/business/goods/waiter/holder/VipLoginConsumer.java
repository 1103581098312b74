/*
 * A stateless consumer that hands a save result to GoodsTopActions.handleMemberLogin. Because it
 * stores nothing, the shared INSTANCE serves every call.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import io.reactivex.functions.Consumer;

class VipLoginConsumer implements Consumer<Boolean> {
    public static final VipLoginConsumer INSTANCE = new VipLoginConsumer();

    public VipLoginConsumer() {
    }

    @Override
    public void accept(final Boolean success)
            throws Exception {
        GoodsTopActions.handleMemberLogin(success);
    }
}
