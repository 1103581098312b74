/*
 * Stateless singleton function that turns a campaign detail into the campaign rule it carries, so
 * a stream of details can become a stream of campaigns; a null detail throws NullPointerException.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

final class CampaignDetailToRuleFunction implements Function<AbstractCampaignDetail, AbstractCampaign> {
    /**
     * One shared instance with no fields, so the same object can serve every caller and stream.
     */
    private static final CampaignDetailToRuleFunction INSTANCE = new CampaignDetailToRuleFunction();

    private CampaignDetailToRuleFunction(){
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
