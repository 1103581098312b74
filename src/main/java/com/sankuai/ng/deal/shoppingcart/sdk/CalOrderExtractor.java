/*
 * Shared stateless Stream function that casts each element to CalculateResult and returns its
 * calculated order; any other element type fails the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

final class CalOrderExtractor implements com.annimon.stream.function.Function {
    private static final CalOrderExtractor INSTANCE = new CalOrderExtractor();

    private CalOrderExtractor() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((CalculateResult) o).getCalOrder();
    }
}
