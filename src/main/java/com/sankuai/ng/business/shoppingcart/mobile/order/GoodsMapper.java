/*
 * Maps an IGoods to the value of presenter.getGoodsQuantity for it, using the presenter given at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsMapper implements com.annimon.stream.function.Function {
    private final OrderDetailPresenter presenter;

    public GoodsMapper(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        return presenter.getGoodsQuantity((IGoods) o);
    }
}
