package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;

/**
 * 优惠处理器接口
 */
public interface DiscountProcessor {
    /**
     * 按请求中的动作处理优惠
     */
    DiscountApplyResult applyDiscount2(DiscountActionInfo info) throws ApiException, CloneNotSupportedException;
}
