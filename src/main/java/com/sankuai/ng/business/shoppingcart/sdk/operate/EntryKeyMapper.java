/*
 * Shares one stateless Function that maps a Map.Entry to its key, for example when streaming a
 * map's entrySet.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryKeyMapper implements Function {
    private static final EntryKeyMapper INSTANCE = new EntryKeyMapper();

    private EntryKeyMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entry) {
        // A non-entry element throws ClassCastException.
        return ((Map.Entry) entry).getKey();
    }
}
