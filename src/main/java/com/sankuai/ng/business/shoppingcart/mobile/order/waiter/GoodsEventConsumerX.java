package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Consumer;

/**
 * Pairs each OpResultEvent with the goods captured at construction and passes both to
 * onCountChangeDone (count change of an ordered goods).
 */
class GoodsEventConsumerX implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsEventConsumerX(WaiterOrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onCountChangeDone(this.goods, (OpResultEvent) obj);
    }
}
