/*
 * Maps each upstream item, cast to Integer, through AbstractOrderCommonService.passOrderInteger
 * together with the Order captured at construction; a non-Integer item throws ClassCastException
 * before that call.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

class OrderIntegerMapper implements Function<Object, Object> {
    private final Order order;

    public OrderIntegerMapper(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object arg) throws Exception {
        return AbstractOrderCommonService.passOrderInteger(order, (Integer) arg);
    }
}
