/*
 * flatMap function for dish loading. It holds only the order id and calls the static
 * OrderDetailV2Model.toDishResult, so unlike the order mappers it needs no model instance.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class OrderDishMapper implements Function {
    private final String orderId;

    public OrderDishMapper(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Object apply(Object to) throws Exception {
        return OrderDetailV2Model.toDishResult(orderId, (WmOrderDetailV2TO) to);
    }
}
