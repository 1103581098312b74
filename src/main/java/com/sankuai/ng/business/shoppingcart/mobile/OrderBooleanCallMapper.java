/*
 * Maps each upstream item, cast to Boolean, through AbstractOrderCommonService.passOrderBoolean
 * together with the Order captured at construction; a non-Boolean item throws ClassCastException
 * before that call.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

class OrderBooleanCallMapper implements Function<Object, Object> {
    private final Order order;

    public OrderBooleanCallMapper(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object arg) throws Exception {
        return AbstractOrderCommonService.passOrderBoolean(order, (Boolean) arg);
    }
}
