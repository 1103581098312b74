/*
 * Shares one stateless Function that maps a Map.Entry to its value, for example when streaming a
 * map's entrySet.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryValueMapper implements Function {
    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entry) {
        // A non-entry element throws ClassCastException.
        return ((Map.Entry) entry).getValue();
    }
}
