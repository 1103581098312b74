/*
 * Shared stateless Stream long mapper that casts each element to OrderBase and returns its
 * receivable amount as a primitive long, so a long stream needs no boxing.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

final class ReceivableExtractor implements com.annimon.stream.function.ToLongFunction {
    private static final ReceivableExtractor INSTANCE = new ReceivableExtractor();

    private ReceivableExtractor() {
    }

    public static com.annimon.stream.function.ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object o) {
        return ((OrderBase) o).getReceivable();
    }
}
