/*
 * Shared stateless Stream function that casts each element to the order business object and
 * returns its base record.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.Order;

final class OrderBaseExtractor implements com.annimon.stream.function.Function {
    private static final OrderBaseExtractor INSTANCE = new OrderBaseExtractor();

    private OrderBaseExtractor() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((Order) o).getBase();
    }
}
