/*
 * Handles whole-order percentage discount campaigns. A pick is applied directly with
 * handleDirectDiscount, and an update throws an ApiException straight away, so a whole-order
 * discount already in use cannot be altered through this processor.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 整单折扣优惠处理器
 *
 */
public class OrderPercentDiscountProcessor extends BaseCampaignProcessor {
    
    /**
     * 整单折扣直接应用
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException {
        return handleDirectDiscount(request);
    }
    
    /**
     * 整单折不允许更新
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException {
        throw ApiException.builder().errorMsg("整单折已经使用");
    }
}
