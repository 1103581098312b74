/*
 * Handles full-reduction campaigns. A pick is applied straight through handleDirectDiscount, and
 * an update throws an ApiException at once, before this override makes any change.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 满减优惠处理器
 *
 */
public class FullReduceProcessor extends BaseCampaignProcessor {

    /**
     * 满减直接应用优惠
     */
    @Override
    protected DiscountApplyResult handlePick(CampaignDiscountReq request) throws ApiException {
        return handleDirectDiscount(request);
    }

    /**
     * 满减已经使用后，不允许更新
     */
    @Override
    protected DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException {
        throw ApiException.builder().errorMsg("满减已经使用");
    }

}
