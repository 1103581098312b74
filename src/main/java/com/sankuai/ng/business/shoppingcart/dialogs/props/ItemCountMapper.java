/*
 * Shared stateless singleton that reads a SpecGroup's item count. PropsList.getCount totals side
 * groups with it, and any argument that is not a SpecGroup fails with ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.props;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecGroup;

final class ItemCountMapper implements ToIntFunction {

    private static final ItemCountMapper INSTANCE = new ItemCountMapper();

    private ItemCountMapper() {
    }

    public static ToIntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Object value) {
        return ((SpecGroup) value).getItemCount();
    }
}
