package com.sankuai.ng.business.discount;

import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

/**
 * Checks on an order campaign used by the discount check service.
 */
final class CampaignCheckHelper {

    private CampaignCheckHelper() {
    }

    /**
     * A campaign still takes effect when it is neither unavailable nor expired.
     */
    static boolean isEffective(ICampaign campaign) {
        return campaign != null && campaign.getState() != DiscountUseStateEnum.UNAVAILABLE
                && campaign.getCampaignTimeState() != CampaignTimeState.TIMEOUT;
    }

    /**
     * Campaigns that add goods to the order: full-order addition, full-order goods reduce and
     * goods addition.
     */
    static boolean isAdditionalGoodsCampaign(ICampaign campaign) {
        return campaign != null && CampaignAutoUseManager.getInstance().isAdditionCampaign(campaign);
    }
}
