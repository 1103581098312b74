package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分类折扣规则
 */
@Keep
public class OrderMultiDiscountRuleDTO implements Serializable {

    /**
     * 折扣列表
     */
    public List<OrderMultiDiscountElementRuleDTO> elementRuleList;
}
