/*
 * Unwraps a CalculateResult into its calculated order for annimon-stream pipelines such as
 * refreshOrderBoxCharge. The singleton holds no state, and input that is not a CalculateResult
 * throws ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

final class CalculateOrderMapper implements com.annimon.stream.function.Function {
    private static final CalculateOrderMapper INSTANCE = new CalculateOrderMapper();

    private CalculateOrderMapper() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object result) {
        return ((CalculateResult) result).getCalOrder();
    }
}
