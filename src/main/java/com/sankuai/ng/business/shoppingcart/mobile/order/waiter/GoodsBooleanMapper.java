/*
 * Maps each Boolean to the result of the presenter's cancelPackaging for the goods captured at
 * construction. The Boolean is passed on as the second argument, and that method's return value
 * becomes the stream's next item.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

class GoodsBooleanMapper implements Function {
    private final WaiterOrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsBooleanMapper(WaiterOrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.presenter.cancelPackaging(this.goods, (Boolean) obj);
    }
}
