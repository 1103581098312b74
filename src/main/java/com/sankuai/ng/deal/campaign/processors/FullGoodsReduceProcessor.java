/*
 * Handles full-amount goods campaigns of type ORDER_FULL_GOODS_REDUCE. Each hook validates the
 * request's campaign type before doing anything else. A pick is then routed to handleExtraPick and
 * an update to handleReplacePick, both inherited from BaseCampaignProcessor.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 满额商品优惠处理器
 *
 */
public class FullGoodsReduceProcessor extends BaseCampaignProcessor {
    
    /**
     * 校验活动类型后应用
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException {
        validateCampaignType(request.getCampaignType(), CampaignType.ORDER_FULL_GOODS_REDUCE);
        return handleExtraPick(request);
    }
    
    /**
     * 校验活动类型后更新
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException {
        validateCampaignType(request.getCampaignType(), CampaignType.ORDER_FULL_GOODS_REDUCE);
        return handleReplacePick(request);
    }
}
