/*
 * Shared stateless stream predicate that casts each element to ICampaign and keeps it when
 * CampaignAutoUseManager.isNotNull returns true.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class CampaignPredicate
        implements com.annimon.stream.function.Predicate {
    private CampaignPredicate() {
    }
    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }
    private static final CampaignPredicate INSTANCE = new CampaignPredicate();

    @Override
    public boolean test(Object o) {
        return CampaignAutoUseManager.isNotNull((ICampaign) o);
    }
}
