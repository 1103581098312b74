package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

/**
 * Maps a campaign to its campaign id (untyped).
 */
final class CampaignFromDiscountFunction implements Function<AbstractCampaign, Object> {
    private static final CampaignFromDiscountFunction INSTANCE = new CampaignFromDiscountFunction();

    private CampaignFromDiscountFunction(){
    }

    public static Function<AbstractCampaign, Object> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param abstractCampaign the function argument
     * @return the function result
     */
    @Override
    public Object apply(AbstractCampaign abstractCampaign) {
        return abstractCampaign.getCampaignId();
    }
}
