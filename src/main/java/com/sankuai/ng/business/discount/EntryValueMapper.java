/*
 * A stateless, shared mapping function that turns a map entry into its value, for use in annimon
 * Stream map steps.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryValueMapper implements Function<Map.Entry, Object> {
    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {
    }

    public static Function<Map.Entry, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Map.Entry item) {
        return item.getValue();
    }
}
