/*
 * The map step for the validation request in partRefund ignores the response body, logs the stored
 * order id and emits true, which starts the flatMap to the order-show request.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;

import io.reactivex.functions.Function;

class ValidateOrderRefundFunction implements Function<Object, Boolean> {

    private final WmOperateAllIdParam orderParam;

    public ValidateOrderRefundFunction(final WmOperateAllIdParam orderParam) {
        this.orderParam = orderParam;
    }

    @Override
    public Boolean apply(final Object o) throws Exception {
        return RefundModelImpl.validateOrderRefundResult(orderParam, o);
    }
}
