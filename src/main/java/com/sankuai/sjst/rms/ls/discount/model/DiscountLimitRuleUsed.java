package com.sankuai.sjst.rms.ls.discount.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 限额配置规则已使用数据
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class DiscountLimitRuleUsed extends DiscountLimitRule {

    /**
     * 优惠维度的已使用数量
     */
    private List<LimitTargetUsed> limitTargetUsedList;
}
