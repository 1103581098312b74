/*
 * Matches campaigns whose use state is USED. It is applied as a stream filter so that, when
 * expired-promotion display is off, only already-used expired campaigns stay in the notice list.
 * It is a stateless singleton, and non-ICampaign input fails the cast.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class UsedCampaignFilter implements Predicate {
    private UsedCampaignFilter(){

    }

    private static final UsedCampaignFilter INSTANCE = new UsedCampaignFilter();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        ICampaign campaign = (ICampaign)value;
        return campaign.getState() == DiscountUseStateEnum.USED;
    }
}
