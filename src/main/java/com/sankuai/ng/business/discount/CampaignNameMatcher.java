/*
 * Stream predicate bound to one name through create that keeps the campaigns
 * AbstractDiscountCheckService.matchesCampaignName accepts for that name.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 活动名称匹配过滤。
 */
final class CampaignNameMatcher implements Predicate {

    private final String name;

    private CampaignNameMatcher(String name) {
        this.name = name;
    }

    public static Predicate create(String name) {
        return new CampaignNameMatcher(name);
    }

    @Override
    public boolean test(Object value) {
        ICampaign campaign = (ICampaign) value;
        // The stored name is passed first, unchanged and unchecked, so a null name reaches
        // matchesCampaignName as is.
        return AbstractDiscountCheckService.matchesCampaignName(name, campaign);
    }
}
