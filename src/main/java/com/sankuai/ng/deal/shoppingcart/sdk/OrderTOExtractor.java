/*
 * Shared stateless Stream function that unwraps each OrderTO into its inner order object;
 * non-OrderTO elements fail the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

final class OrderTOExtractor implements com.annimon.stream.function.Function {
    private static final OrderTOExtractor INSTANCE = new OrderTOExtractor();

    private OrderTOExtractor() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((OrderTO) o).getOrder();
    }
}
