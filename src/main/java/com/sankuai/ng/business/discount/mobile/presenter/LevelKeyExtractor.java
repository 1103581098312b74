/*
 * Shared transformer that returns a CampaignUseLevel's level key. refreshLevels uses it as the key
 * function when it builds the selected-level map.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;

class LevelKeyExtractor implements CollectionUtils.Transformer2 {
    public static final LevelKeyExtractor INSTANCE = new LevelKeyExtractor();

    @Override
    public Object transferTo(Object item) {
        return CampaignLevelPresenter.levelKeyOf((CampaignUseLevel) item);
    }
}
