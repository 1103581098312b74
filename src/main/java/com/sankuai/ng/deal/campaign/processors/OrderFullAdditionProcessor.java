/*
 * Handles full-amount add-on campaigns. Each hook rejects a request whose campaign type is not
 * ORDER_FULL_ADDITION via validateCampaignType. A pick then goes to handleExtraPick and an update
 * to handleReplacePick, so updates are accepted rather than refused.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 满额加价处理器
 *
 */
public class OrderFullAdditionProcessor extends BaseCampaignProcessor {

    
    /**
     * 校验活动类型后应用
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException {
        validateCampaignType(request.getCampaignType(), CampaignType.ORDER_FULL_ADDITION);
        return handleExtraPick(request);
    }
    
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException {
        validateCampaignType(request.getCampaignType(), CampaignType.ORDER_FULL_ADDITION);
        return handleReplacePick(request);
    }
}
