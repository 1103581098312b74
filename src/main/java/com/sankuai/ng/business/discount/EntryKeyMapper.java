/*
 * A stateless, shared mapping function that turns a map entry into its key, for use in annimon
 * Stream map steps.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryKeyMapper implements Function<Map.Entry, Object> {
    private static final EntryKeyMapper INSTANCE = new EntryKeyMapper();

    private EntryKeyMapper() {
    }

    public static Function<Map.Entry, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Map.Entry item) {
        return item.getKey();
    }
}
