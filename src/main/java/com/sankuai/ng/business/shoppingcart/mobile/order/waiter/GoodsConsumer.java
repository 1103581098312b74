/*
 * RxJava consumer for a combo exchange that passes the emitted IGoods and the goods item captured
 * at construction to presenter.onComboExchangeDone.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class GoodsConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsConsumer(WaiterOrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitted item goes first and the captured one second, so the two must not be swapped.
        this.presenter.onComboExchangeDone((IGoods) obj, this.goods);
    }
}
