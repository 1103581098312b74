/*
 * Converts a Long-to-Integer map entry to an int so streams of such entries can be summed or
 * reduced.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.ToIntFunction;

import java.util.Map;

/**
 * 将 Map.Entry 转为 int
 */
final class EntryIntMapper implements ToIntFunction<Map.Entry<Long, Integer>> {

    /**
     * Holds no state, so one shared instance is handed out.
     */
    private static final EntryIntMapper INSTANCE = new EntryIntMapper();

    private EntryIntMapper() {
    }

    public static ToIntFunction<Map.Entry<Long, Integer>> getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Map.Entry<Long, Integer> entry) {
        // The conversion rule is BaseCampaignDelegate.getEntryInt.
        return BaseCampaignDelegate.getEntryInt(entry);
    }
}
