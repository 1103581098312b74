/*
 * flatMap function for OrderDetailV1Model.loadOrder. It keeps the order id so the owner's
 * toOrderResult can log it, and forwards each fetched OrderDetailTO there, returning the one-item
 * Observable that method builds.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;

import io.reactivex.functions.Function;

class OrderDetailV1Mapper implements Function {
    private final OrderDetailV1Model owner;
    private final String orderId;

    public OrderDetailV1Mapper(OrderDetailV1Model owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    @Override
    public Object apply(Object to) throws Exception {
        return owner.toOrderResult(orderId, (OrderDetailTO) to);
    }
}
