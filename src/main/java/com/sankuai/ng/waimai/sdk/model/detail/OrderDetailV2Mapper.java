/*
 * flatMap function for OrderDetailV2Model.loadOrder. It keeps the order id for logging and passes
 * each WmOrderDetailV2TO to the owner's toOrderResult, which caches the mapped order and wraps it
 * in a one-item Observable.
 */
package com.sankuai.ng.waimai.sdk.model.detail;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class OrderDetailV2Mapper implements Function {
    private final OrderDetailV2Model owner;
    private final String orderId;

    public OrderDetailV2Mapper(OrderDetailV2Model owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    @Override
    public Object apply(Object to) throws Exception {
        return owner.toOrderResult(orderId, (WmOrderDetailV2TO) to);
    }
}
