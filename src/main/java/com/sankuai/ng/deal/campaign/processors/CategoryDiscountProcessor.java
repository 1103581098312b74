/*
 * Handles category discount campaigns through the two BaseCampaignProcessor hooks. A pick is
 * passed straight to handleDirectDiscount, and an update is always refused with an ApiException,
 * so an applied category discount cannot be changed here.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 分类折扣优惠处理器
 *
 */
public class CategoryDiscountProcessor extends BaseCampaignProcessor {
    
    /**
     * 分类折扣直接应用
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException {
        return handleDirectDiscount(request);
    }
    
    /**
     * 分类折扣不允许更新
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException {
        throw ApiException.builder().errorMsg("分类折扣已经使用");
    }
}
