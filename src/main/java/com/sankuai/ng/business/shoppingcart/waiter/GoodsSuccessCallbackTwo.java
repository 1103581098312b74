/*
 * Turns a goods selection into a Maybe result by passing the selected IGoods unchanged to the
 * captured emitter's onSuccess, which ends that Maybe with it.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Callback
 */
class GoodsSuccessCallbackTwo implements GoodsCallback {
    private final io.reactivex.MaybeEmitter emitter;

    public GoodsSuccessCallbackTwo(io.reactivex.MaybeEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onGoodsSelected(IGoods goods) {
        emitter.onSuccess(goods);
    }
}
