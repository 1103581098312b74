/*
 * Passes a CalculateResult only when success() is true, so refreshOrderBoxCharge turns failed
 * calculations into an empty Optional and then an error. Input that is not a CalculateResult
 * throws ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

final class CalculateSuccessFilter implements com.annimon.stream.function.Predicate {
    private static final CalculateSuccessFilter INSTANCE = new CalculateSuccessFilter();

    private CalculateSuccessFilter() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object result) {
        return ((CalculateResult) result).success();
    }
}
