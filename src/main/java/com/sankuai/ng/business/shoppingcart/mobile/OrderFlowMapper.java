/*
 * Mapper tied to one service instance. It casts each item to Order and returns that service's
 * printOrderFlowForOrder result for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderFlowMapper implements Function {
    private final AbstractOrderCommonService target;

    public OrderFlowMapper(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return target.printOrderFlowForOrder((Order) input);
    }
}
