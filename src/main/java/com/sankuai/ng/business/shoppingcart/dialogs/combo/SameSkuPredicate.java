/*
 * Predicate matching ComboItems whose sku id equals that of the item captured at creation, that
 * item included; ComboItem.isGroupLinked filters with it.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Predicate;

final class SameSkuPredicate implements Predicate {
    private final ComboItem item;

    private SameSkuPredicate(ComboItem item) {
        this.item = item;
    }

    public static Predicate of(ComboItem item) {
        return new SameSkuPredicate(item);
    }

    @Override
    public boolean test(Object value) {
        ComboItem other = (ComboItem) value;
        return other.getSkuId() == item.getSkuId();
    }
}
