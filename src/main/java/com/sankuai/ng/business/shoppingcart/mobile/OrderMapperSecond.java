/*
 * Mapper tied to one service. It casts each item to Order and returns what that service's
 * collectUrgeGoods yields for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderMapperSecond implements Function {
    private final AbstractOrderCommonService target;

    public OrderMapperSecond(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return target.collectUrgeGoods((Order) input);
    }
}
