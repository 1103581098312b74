/*
 * Maps each IDiscount to an ICampaign through toCampaign, giving null for discounts that are not
 * campaigns. The timed-out tip branch of getDiscountTip uses it.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

/**
 * A stateless singleton used in getDiscountTip's timed-out branch.
 */
class DiscountToCampaignMapper implements Function {

    public static final DiscountToCampaignMapper INSTANCE = new DiscountToCampaignMapper();

    DiscountToCampaignMapper() {
    }

    @Override
    public Object apply(Object it) {
        return DiscountModuleServiceImpl.toCampaign((IDiscount) it);
    }
}
