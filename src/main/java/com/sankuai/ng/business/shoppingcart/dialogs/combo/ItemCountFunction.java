/*
 * Shared stateless function mapping a ComboItem to calculateSelectedCount;
 * ComboGroup2.getSelectedTotal sums it over the group's items.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.ToIntFunction;

final class ItemCountFunction implements ToIntFunction {
    private static final ItemCountFunction INSTANCE = new ItemCountFunction();

    private ItemCountFunction() {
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
