/*
 * Stateless singleton ToLongFunction reading the receivable amount from an order base, so an
 * annimon stream or Optional can map straight to a primitive long.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

final class ReceivableFunction implements ToLongFunction<OrderBase> {

    private static final ReceivableFunction INSTANCE = new ReceivableFunction();

    private ReceivableFunction() {
    }

    public static ToLongFunction<OrderBase> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(OrderBase orderBase) {
        return orderBase.getReceivable();
    }
}
