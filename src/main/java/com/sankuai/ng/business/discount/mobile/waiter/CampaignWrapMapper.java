/*
 * Adapts one AbstractCampaign into a Campaign through DiscountModuleServiceImpl.wrapCampaign, as
 * the per-item step in getCampaignsForOrder; the shared INSTANCE holds no state.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

class CampaignWrapMapper implements Function {

    public static final CampaignWrapMapper INSTANCE = new CampaignWrapMapper();

    CampaignWrapMapper() {
    }

    @Override
    public Object apply(Object it) {
        // The cast throws for any input that is not an AbstractCampaign.
        return DiscountModuleServiceImpl.wrapCampaign((AbstractCampaign) it);
    }
}
