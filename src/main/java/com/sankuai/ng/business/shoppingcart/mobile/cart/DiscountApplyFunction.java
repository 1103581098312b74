/*
 * Stream mapping function that turns each IGoods into what presenter.createCampaignItem builds
 * from it. It passes along the discount-check service and the map captured at construction. Only
 * the map reference is stored, so changes made to that map later are seen by later calls.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * Maps goods by BaseOrderConfirmPresenter.isGoodsApplyDiscount.
 */
class DiscountApplyFunction implements Function {
    private final BaseOrderConfirmPresenter presenter;
    private final IDiscountCheckService discountService;
    private final Map map;

    public DiscountApplyFunction(BaseOrderConfirmPresenter presenter,
                                 IDiscountCheckService discountService,
                                 Map map) {
        this.presenter = presenter;
        this.discountService = discountService;
        this.map = map;
    }

    @Override
    public Object apply(Object goods) {
        // The raw Function type lets the stream pass Object; an element that is not an IGoods
        // fails the cast.
        return this.presenter.createCampaignItem(this.discountService, this.map, (IGoods) goods);
    }
}
