/*
 * Mapper tied to one service. It casts each item to Order and returns the service's rushDishFlow
 * result; any exception thrown propagates out of apply.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderMapperAlt implements Function {
    private final AbstractOrderCommonService target;

    public OrderMapperAlt(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return target.rushDishFlow((Order) input);
    }
}
