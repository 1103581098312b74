/*
 * MaybeOnSubscribe that, on each subscription, passes the captured PickRequest and that
 * subscription's emitter to PickGoodsServiceImpl.emitPickRequest, which decides what the Maybe
 * emits.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;

/**
 * Pick goods subscribe
 */
class PickGoodsSourceSubscribe implements io.reactivex.MaybeOnSubscribe {
    private final PickRequest goodsSource;

    public PickGoodsSourceSubscribe(PickRequest goodsSource) {
        this.goodsSource = goodsSource;
    }

    @Override
    public void subscribe(io.reactivex.MaybeEmitter data) {
        PickGoodsServiceImpl.emitPickRequest(goodsSource, data);
    }
}
