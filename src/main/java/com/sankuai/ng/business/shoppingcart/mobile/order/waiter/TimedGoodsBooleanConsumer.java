/*
 * Passes each emitted Boolean to the presenter's onPriceDiscountChecked, together with the goods
 * and the long time value fixed at construction. A later check result therefore stays paired with
 * the goods and time it was created for. Other value types fail the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Consumer;

class TimedGoodsBooleanConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final IGoods goods;
    private final long time;

    public TimedGoodsBooleanConsumer(WaiterOrderDetailPresenter presenter, IGoods goods, long time) {
        this.presenter = presenter;
        this.goods = goods;
        this.time = time;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onPriceDiscountChecked(this.goods, this.time, (Boolean) obj);
    }
}
