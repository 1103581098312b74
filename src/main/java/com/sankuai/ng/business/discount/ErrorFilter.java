/*
 * A shared, stateless stream predicate: an entry passes only when CampaignGoodsHelper.isErrorEntry
 * returns true for it.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class ErrorFilter implements Predicate<Map.Entry> {
    private static final ErrorFilter INSTANCE = new ErrorFilter();

    private ErrorFilter() {
    }

    public static Predicate<Map.Entry> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Map.Entry item) {
        return CampaignGoodsHelper.isErrorEntry(item);
    }
}
