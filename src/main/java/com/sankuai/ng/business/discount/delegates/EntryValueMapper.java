/*
 * Flat-map function that turns one outer entry of a nested Long-to-map structure into a stream of
 * its inner Long-to-Integer entries. This matches the map shape that CartItemMapAccumulator fills.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;

import com.annimon.stream.Stream;
import java.util.Map;

/**
 * 获取 Map.Entry 的 value
 */
final class EntryValueMapper implements Function<Map.Entry<Long, Map<Long, Integer>>, Stream<Map.Entry<Long, Integer>>> {

    /**
     * Holds no state, so one shared instance is handed out.
     */
    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {
    }

    public static Function<Map.Entry<Long, Map<Long, Integer>>, Stream<Map.Entry<Long, Integer>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<Map.Entry<Long, Integer>> apply(Map.Entry<Long, Map<Long, Integer>> entry) {
        // Defers to BaseCampaignDelegate.getEntryValue so the mapping rule stays in one place.
        return BaseCampaignDelegate.getEntryValue(entry);
    }
}
