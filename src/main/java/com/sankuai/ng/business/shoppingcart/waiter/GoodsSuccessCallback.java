/*
 * Bridges the GoodsCallback interface to an RxJava Maybe: the selected IGoods goes straight to the
 * captured emitter's onSuccess, which completes that Maybe with the chosen goods.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Success callback for goods selection
 */
class GoodsSuccessCallback implements GoodsCallback {
    private final io.reactivex.MaybeEmitter emitter;

    public GoodsSuccessCallback(io.reactivex.MaybeEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onGoodsSelected(IGoods goods) {
        // A Maybe delivers only one terminal signal, so a second selection after the first does
        // not reach subscribers.
        emitter.onSuccess(goods);
    }
}
