/*
 * Records the current usage of one activity: its identity and a per-rule usage list. clone copies
 * the identity and each rule usage through their own clone methods, so the copy shares neither the
 * list nor the identity object with the original; null fields and null entries stay null.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Data;

/**
 * @description 营销中心当前该活动使用情况
 */
@Data
public class DiscountLimitUsed implements Cloneable {

	private DiscountIdentify discountIdentify;
	private List<DiscountLimitRuleUsed> discountLimitUseds;

	@Override
    public DiscountLimitUsed clone() throws CloneNotSupportedException {
        DiscountLimitUsed discountLimitUsed = (DiscountLimitUsed)super.clone();
        // 如果有复杂实体则clone后set进去
        if (discountIdentify != null) {
            discountLimitUsed.setDiscountIdentify(discountIdentify.clone());
        }
        if (discountLimitUseds != null) {
            List<DiscountLimitRuleUsed> discountLimitUseds = Lists.newArrayList();
            for (DiscountLimitRuleUsed e : this.discountLimitUseds) {
                discountLimitUseds.add(e == null ? null : e.clone());
            }
            discountLimitUsed.setDiscountLimitUseds(discountLimitUseds);
        }
        return discountLimitUsed;
    }

}
