/*
 * Raw stream predicate that keeps only Map.Entry objects whose key and value are both non-null.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class NonNullEntryFilter implements Predicate {
    private static final NonNullEntryFilter INSTANCE = new NonNullEntryFilter();

    private NonNullEntryFilter() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // An element that is not a Map.Entry makes this cast throw ClassCastException.
        Map.Entry entry = (Map.Entry) o;
        return entry.getValue() != null && entry.getKey() != null;
    }
}
