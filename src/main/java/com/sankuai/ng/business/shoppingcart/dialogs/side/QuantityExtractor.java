/*
 * Shared ToIntFunction that reads a SideCartItem's quantity; SideGroup.getTotalQuantity maps its
 * items through it and sums what it returns.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.function.ToIntFunction;

final class QuantityExtractor implements ToIntFunction {
    private static final QuantityExtractor instance = new QuantityExtractor();

    private QuantityExtractor() {
    }

    public static ToIntFunction getInstance() {
        return instance;
    }

    @Override
    public int applyAsInt(Object inputText) {
        SideCartItem item = (SideCartItem) inputText;
        return item.getQuantity();
    }
}
