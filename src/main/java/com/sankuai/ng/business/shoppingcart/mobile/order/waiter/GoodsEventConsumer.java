package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Consumer;

/**
 * Pairs each OpResultEvent with the goods captured at construction and hands both to
 * onWeightChangeDone (weight change of an ordered goods).
 */
class GoodsEventConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsEventConsumer(WaiterOrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onWeightChangeDone(this.goods, (OpResultEvent) obj);
    }
}
