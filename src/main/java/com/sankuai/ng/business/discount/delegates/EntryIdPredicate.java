/*
 * Stream predicate over Long-to-Integer map entries that keeps the entries matching a campaign id
 * fixed at creation.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;

import java.util.Map;

/**
 * 判断 Map.Entry 是否匹配 campaignId
 */
final class EntryIdPredicate implements Predicate<Map.Entry<Long, Integer>> {
    /**
     * Set once in the constructor and compared against in every test.
     */
    private final long campaignId;

    private EntryIdPredicate(long campaignId) {
        this.campaignId = campaignId;
    }

    public static Predicate<Map.Entry<Long, Integer>> of(long campaignId) {
        return new EntryIdPredicate(campaignId);
    }

    @Override
    public boolean test(Map.Entry<Long, Integer> entry) {
        // The match rule is BaseCampaignDelegate.matchEntryId.
        return BaseCampaignDelegate.matchEntryId(campaignId, entry);
    }
}
