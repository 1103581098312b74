package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

import io.reactivex.functions.Function;

/**
 * Applies each discount result through the captured operation instance; an exception thrown inside
 * reaches the stream as onError.
 */
final class DiscountApplyMapper implements Function{

    private final CampaignOperationImpl campaign;

    private DiscountApplyMapper(CampaignOperationImpl campaignOperation){
        this.campaign = campaignOperation;
    }

    public static Function create(CampaignOperationImpl campaignOperation){
        return new DiscountApplyMapper(campaignOperation);
    }

    @Override
    public Object apply(Object discountApplyResult) throws Exception {
        return campaign.applyDiscountResult((DiscountApplyResult) discountApplyResult);
    }
}
