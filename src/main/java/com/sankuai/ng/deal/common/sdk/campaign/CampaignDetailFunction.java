package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Uses CampaignCalculateHelper.getCampaignRule, while CampaignDetailToRuleFunction has the same
 * input and output types but goes through AbstractCampaignExecution.
 */
final class CampaignDetailFunction implements Function<AbstractCampaignDetail, AbstractCampaign> {
    private static final CampaignDetailFunction INSTANCE = new CampaignDetailFunction();

    private CampaignDetailFunction(){
    }

    public static Function<AbstractCampaignDetail, AbstractCampaign> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param campaignDetail the function argument
     * @return the function result
     */
    @Override
    public AbstractCampaign apply(AbstractCampaignDetail campaignDetail) {
        return CampaignCalculateHelper.getCampaignRule(campaignDetail);
    }
}
