/*
 * Shared stateless function returning a ComboItem's calculateSelectedCount; isGroupLinked sums it
 * over the group items sharing a sku.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.ToIntFunction;

final class SelectedCountFunction implements ToIntFunction {
    private static final SelectedCountFunction INSTANCE = new SelectedCountFunction();

    private SelectedCountFunction() {
    }

    public static ToIntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Object value) {
        ComboItem item = (ComboItem) value;
        return item.calculateSelectedCount();
    }
}
