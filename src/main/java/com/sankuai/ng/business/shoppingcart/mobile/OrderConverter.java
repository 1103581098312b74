/*
 * Shared mapper that casts each item to Order and returns the static emptyOrderResult for it. It
 * holds no state.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderConverter implements Function {
    public static final OrderConverter INSTANCE = new OrderConverter();

    @Override
    public Object apply(Object input) throws Exception {
        return AbstractOrderCommonService.emptyOrderResult((Order) input);
    }
}
