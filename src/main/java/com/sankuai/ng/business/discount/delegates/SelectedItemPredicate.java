/*
 * Keeps CartItems whose isChecked() is true; used to pick the selected child items.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class SelectedItemPredicate implements com.annimon.stream.function.Predicate {
    private static final SelectedItemPredicate INSTANCE = new SelectedItemPredicate();

    private SelectedItemPredicate() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return ((CartItem) value).isChecked();
    }
}
