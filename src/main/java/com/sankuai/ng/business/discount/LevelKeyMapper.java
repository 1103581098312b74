/*
 * A shared, stateless mapping function that passes each map entry to
 * CampaignGoodsHelper.getLevelKey and returns the result, for annimon Stream map steps.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;

import java.util.Map;

final class LevelKeyMapper implements Function<Map.Entry, Object> {
    private static final LevelKeyMapper INSTANCE = new LevelKeyMapper();

    private LevelKeyMapper() {
    }

    public static Function<Map.Entry, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Map.Entry item) {
        return CampaignGoodsHelper.getLevelKey(item);
    }
}
