package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.commonutils.CollectionUtils2;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

/**
 * Stateless key extractor for levelMap; its input must be a CampaignLevel.
 */
final class LevelKeyFunction implements CollectionUtils2.Transformer2 {
    private static final LevelKeyFunction INSTANCE = new LevelKeyFunction();

    private LevelKeyFunction() {
    }

    public static CollectionUtils2.Transformer2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object o) {
        return ((CampaignLevel) o).getLevelKey();
    }

}
