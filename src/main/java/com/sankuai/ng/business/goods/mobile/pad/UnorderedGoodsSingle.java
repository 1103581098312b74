/*
 * Source of the exit-check chain. When subscribed, it passes the order captured at construction
 * and the emitter to checkUnorderedGoods, which emits whether that order changed. Each new
 * subscription runs the check again on that same order.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class UnorderedGoodsSingle implements SingleOnSubscribe {
    private final PadGoodsMenuPresenter presenter;
    private final Order order;

    public UnorderedGoodsSingle(PadGoodsMenuPresenter presenter, Order order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        presenter.checkUnorderedGoods(order, emitter);
    }
}
