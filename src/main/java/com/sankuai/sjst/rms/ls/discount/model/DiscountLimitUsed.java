package com.sankuai.sjst.rms.ls.discount.model;

import lombok.Data;

import java.util.List;

/**
 * 优惠限额代理的已使用数据
 */

@Data
public class DiscountLimitUsed {

    /**
     * 优惠的唯一标识
     */
    private DiscountIdentify discountIdentify;

    /**
     * 优惠限额规则
     */
    private List<DiscountLimitRuleUsed> discountLimitUseds;
}
