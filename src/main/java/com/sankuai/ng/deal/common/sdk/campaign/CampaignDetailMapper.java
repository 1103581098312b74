package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

import com.annimon.stream.function.Function;

/**
 * Stateless adapter that delegates to NormalCampaignExecution.getSelectCampaign. One shared
 * instance serves every annimon Stream map call.
 */
final class CampaignDetailMapper implements Function<AbstractCampaignDetail, Campaign> {

    private static final CampaignDetailMapper INSTANCE = new CampaignDetailMapper();

    private CampaignDetailMapper() {
    }

    public static Function<AbstractCampaignDetail, Campaign> getInstance() {
        return INSTANCE;
    }

    @Override
    public Campaign apply(AbstractCampaignDetail campaignCalcDetail) {
        return NormalCampaignExecution.getSelectCampaign(campaignCalcDetail);
    }
}
