/*
 * Shared transformer that returns a CampaignUseLevel's level key. hasUnselected uses it to index
 * the campaign's selected levels by key.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;

class UseLevelKeyExtractor implements CollectionUtils.Transformer2 {
    public static final UseLevelKeyExtractor INSTANCE = new UseLevelKeyExtractor();

    @Override
    public Object transferTo(Object item) {
        return CampaignLevelPresenter.toLevelKey((CampaignUseLevel) item);
    }
}
