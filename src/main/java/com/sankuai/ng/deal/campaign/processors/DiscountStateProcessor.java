/*
 * Handles discount-state campaigns through the BaseCampaignProcessor hooks. Picking delegates to
 * handleDirectDiscount, and every update is rejected with an ApiException carrying an already-used
 * message.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 优惠状态处理器
 *
 */
public class DiscountStateProcessor extends BaseCampaignProcessor {

    /**
     * 直接应用优惠
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException {
        return handleDirectDiscount(request);
    }

    /**
     * 优惠状态不可直接更新
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException {
        throw ApiException.builder().errorMsg("优惠状态已变更，已使用");
    }
}
