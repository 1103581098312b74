/*
 * Campaign processor for the single-goods buy-free type. Both picks and updates go straight to the
 * base class's handleDirectDiscount, and no campaign type check is made here.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * @Description: 单品购买免单处理器
 */
public class GoodsBuySingleFreeDiscountProcessor extends BaseCampaignProcessor {

    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq campaignDiscountReq) throws ApiException, CloneNotSupportedException {
        return handleDirectDiscount(campaignDiscountReq);
    }

    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq campaignDiscountReq) throws ApiException, CloneNotSupportedException {
        return handleDirectDiscount(campaignDiscountReq);
    }

}
