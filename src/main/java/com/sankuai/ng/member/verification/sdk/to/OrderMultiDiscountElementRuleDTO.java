package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 订单分类折扣规则项
 */
@Keep
public class OrderMultiDiscountElementRuleDTO implements Serializable {

    /**
     * 分类id
     */
    public Long categoryId;

    /**
     * 折扣率
     */
    public Integer discountRate;
}
