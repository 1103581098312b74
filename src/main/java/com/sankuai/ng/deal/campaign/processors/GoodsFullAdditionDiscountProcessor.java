/*
 * Campaign processor for the goods add-on purchase type, GOODS_FULL_ADDITION. Picks and updates
 * both check the request's campaign type first. A pick then adds a selection through
 * handleExtraPick, and an update replaces the existing one through handleReplacePick.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 商品加价购
 */
public class GoodsFullAdditionDiscountProcessor extends BaseCampaignProcessor {

    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq campaignDiscountReq) throws ApiException,
        CloneNotSupportedException {
        validateCampaignType(campaignDiscountReq.getCampaignType(), CampaignType.GOODS_FULL_ADDITION);
        return handleExtraPick(campaignDiscountReq);
    }

    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq campaignDiscountReq) throws ApiException,
        CloneNotSupportedException {
        validateCampaignType(campaignDiscountReq.getCampaignType(), CampaignType.GOODS_FULL_ADDITION);
        return handleReplacePick(campaignDiscountReq);
    }
}
