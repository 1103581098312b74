/*
 * Extends a limit rule with per-target usage records. Equality covers the parent's four fields
 * plus the usage list. clone first deep-copies the parent's lists through DiscountLimitRule.clone,
 * then swaps in a new usage list of cloned elements, keeping null entries.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 限购使用情况
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DiscountLimitRuleUsed extends DiscountLimitRule implements Cloneable{

    private List<LimitTargetUsed> limitTargetUsedList;

    @Override
    public DiscountLimitRuleUsed clone() throws CloneNotSupportedException {
        DiscountLimitRuleUsed discountLimitRuleUsed = (DiscountLimitRuleUsed)super.clone();
        // 如果有复杂实体则clone后set进去
        if (limitTargetUsedList != null) {
            List<LimitTargetUsed> limitTargetUsedList = Lists.newArrayList();
            for (LimitTargetUsed e : this.limitTargetUsedList) {
                limitTargetUsedList.add(e == null ? null : e.clone());
            }
            discountLimitRuleUsed.setLimitTargetUsedList(limitTargetUsedList);
        }
        return discountLimitRuleUsed;
    }
}
