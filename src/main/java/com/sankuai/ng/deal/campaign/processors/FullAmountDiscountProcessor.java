/*
 * Handles full-amount discount campaigns. A pick goes directly to handleDirectDiscount, and an
 * update always throws an ApiException, so once such a discount is applied it can only be picked,
 * not changed here.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 满额折优惠处理器
 *
 */
public class FullAmountDiscountProcessor extends BaseCampaignProcessor {
    
    /**
     * 满额折直接应用
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException {
        return handleDirectDiscount(request);
    }
    
    /**
     * 满额折不允许更新
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException {
        throw ApiException.builder().errorMsg("满额折已经使用");
    }
}
