/*
 * Stream mapping function that turns each IGoods into the result of presenter.createCheckedItem.
 * Every call passes the same discount-check service and the same map reference stored when the
 * function was built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * Maps goods by BaseOrderConfirmPresenter.checkGoodsDiscount.
 */
class DiscountCheckFunction implements Function {
    private final BaseOrderConfirmPresenter presenter;
    private final IDiscountCheckService discountService;
    private final Map map;

    public DiscountCheckFunction(BaseOrderConfirmPresenter presenter,
                                 IDiscountCheckService discountService,
                                 Map map) {
        this.presenter = presenter;
        this.discountService = discountService;
        this.map = map;
    }

    @Override
    public Object apply(Object goods) {
        // The raw Function type means input arrives as Object; an element that is not an IGoods
        // throws ClassCastException.
        return this.presenter.createCheckedItem(this.discountService, this.map, (IGoods) goods);
    }
}
