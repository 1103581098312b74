/*
 * Handles full-amount free-order campaigns. Both hooks first check the request's campaign type
 * against ORDER_FULL_FREE with validateCampaignType. A pick then goes to handleExtraPick and an
 * update to handleReplacePick, so unlike the direct-discount processors, updates are accepted
 * here.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 满金额免单优惠处理器
 *
 */
public class FullAmountFreeProcessor extends BaseCampaignProcessor {
    
    /**
     * 校验活动类型后应用满金额免单
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException {
        validateCampaignType(request.getCampaignType(), CampaignType.ORDER_FULL_FREE);
        return handleExtraPick(request);
    }
    
    /**
     * 校验活动类型后更新满金额免单
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException {
        validateCampaignType(request.getCampaignType(), CampaignType.ORDER_FULL_FREE);
        return handleReplacePick(request);
    }
}
