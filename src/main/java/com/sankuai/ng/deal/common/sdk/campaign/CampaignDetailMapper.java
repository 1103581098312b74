package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

import com.annimon.stream.function.Function;

/**
 * Stateless adapter that takes the campaign rule of a campaign detail. One shared
 * instance serves every annimon Stream map call.
 */
final class CampaignDetailMapper implements Function<AbstractCampaignDetail, AbstractCampaign> {

    private static final CampaignDetailMapper INSTANCE = new CampaignDetailMapper();

    private CampaignDetailMapper() {
    }

    public static Function<AbstractCampaignDetail, AbstractCampaign> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractCampaign apply(AbstractCampaignDetail campaignCalcDetail) {
        return campaignCalcDetail.getCampaignRule();
    }
}
