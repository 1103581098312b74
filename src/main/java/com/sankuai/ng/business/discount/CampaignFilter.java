/*
 * Stream predicate that keeps a campaign only when AbstractDiscountCheckService.isCampaignUsable
 * accepts it. The one shared instance holds no state.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 活动过滤器，过滤出可用的活动。单例实现。
 */
final class CampaignFilter implements Predicate {

    private static final CampaignFilter instance = new CampaignFilter();

    private CampaignFilter() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // Any element that is not an ICampaign throws ClassCastException here.
        ICampaign campaign = (ICampaign) value;
        return AbstractDiscountCheckService.isCampaignUsable(campaign);
    }
}
