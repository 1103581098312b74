package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Reads the detail's campaign rule, the same as CampaignDetailToRuleFunction.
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
        return campaignDetail.getCampaignRule();
    }
}
