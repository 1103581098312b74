package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

import java.util.List;

/**
 * 营销活动收集器
 *
 */
final class CampaignCollector implements Consumer {

    private final List campaigns;

    /**
     * Keeps the caller's list by reference. accept marks each campaign unavailable with
     * that list as its disable reason.
     */
    private CampaignCollector(final List campaigns) {
        this.campaigns = campaigns;
    }

    public static Consumer of(final List param) {
        return new CampaignCollector(param);
    }

    @Override
    public void accept(Object o) {
        // Marks the campaign unavailable, with the captured list as its disable reason.
        Campaign disabledCampaign = (Campaign) o;
        disabledCampaign.setState(DiscountUseStateEnum.UNAVAILABLE);
        disabledCampaign.setDisableReason(campaigns);
    }
}
