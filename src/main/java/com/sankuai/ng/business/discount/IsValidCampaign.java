/*
 * Stream predicate that keeps the ICampaign elements AbstractDiscountCheckService.isValidCampaign
 * accepts. This check is separate from isCampaignUsable, which CampaignFilter uses.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 筛选有效的活动，单例实现。
 */
final class IsValidCampaign implements Predicate {

    private static final IsValidCampaign instance = new IsValidCampaign();

    private IsValidCampaign() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // Non-ICampaign elements throw ClassCastException.
        ICampaign campaign = (ICampaign) value;
        return AbstractDiscountCheckService.isValidCampaign(campaign);
    }
}
