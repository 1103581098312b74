package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

import io.reactivex.functions.Function;

/**
 * The input must be a CalculateResult, not an Order. The result of access$31600 is returned as the
 * mapped value.
 */
final class CalculateResultFunction implements Function {
    private static final CalculateResultFunction INSTANCE = new CalculateResultFunction();

    private CalculateResultFunction() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return OrderOperationImpl.access$31600((CalculateResult) t);
    }
}
