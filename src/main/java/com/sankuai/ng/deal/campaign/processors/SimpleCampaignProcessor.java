/*
 * Campaign processor whose pick applies the campaign's match result directly to the order through
 * handleDirectDiscount. Its update always fails with an ApiException, and cancel uses the
 * inherited handling.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 简单活动
 */
public class SimpleCampaignProcessor extends BaseCampaignProcessor {

    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq campaignRequest) throws ApiException {
        return handleDirectDiscount(campaignRequest);
    }

    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException {
        throw ApiException.builder().errorMsg("优惠状态已变更，已使用-- 忽略");
    }

}
