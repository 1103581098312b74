/*
 * Shared RxJava Consumer that casts each received value to Boolean and passes it to
 * GoodsTopActions.handleMemberSelfService.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import io.reactivex.functions.Consumer;

class BooleanConsumer
        implements Consumer {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer();

    public BooleanConsumer() {
    }

    public void accept(Object value) throws Exception {
        GoodsTopActions.handleMemberSelfService((Boolean) value);
    }
}
