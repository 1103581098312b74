package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

import io.reactivex.functions.Function;

/**
 * The input must be a CalculateResult, not an Order; it maps to whether the calculation succeeded.
 */
final class CalculateResultFunction implements Function {
    private static final CalculateResultFunction INSTANCE = new CalculateResultFunction();

    private CalculateResultFunction() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return ((CalculateResult) t).success();
    }
}
