/*
 * Predicate that rejects only the USED state, so campaigns that are UNAVAILABLE or have a null
 * state still pass. It holds no state, so one shared instance is enough.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * 优惠可用性过滤器
 *
 */
final class CampaignUsabilityFilter implements Predicate {
    private static final CampaignUsabilityFilter ourInstance = new CampaignUsabilityFilter();

    private CampaignUsabilityFilter() {
    }

    public static Predicate getInstance() {
        return ourInstance;
    }

    @Override
    public boolean test(Object o) {
        // Elements must be ICampaign; campaigns not yet used pass.
        return ((ICampaign) o).getState() != DiscountUseStateEnum.USED;
    }
}
