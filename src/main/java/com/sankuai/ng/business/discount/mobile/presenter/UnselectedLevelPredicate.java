/*
 * Predicate that passes a CampaignUseLevel whose key is absent from the captured selected map.
 * hasUnselected uses it to detect any level outside the existing selection.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;

import java.util.Map;

class UnselectedLevelPredicate implements com.annimon.stream.function.Predicate {
    private final Map selectedMap;

    public UnselectedLevelPredicate(Map selectedMap) {this.selectedMap = selectedMap;}

    @Override
    public boolean test(Object item) {
        return CampaignLevelPresenter.isNotSelected(selectedMap, (CampaignUseLevel) item);
    }
}
