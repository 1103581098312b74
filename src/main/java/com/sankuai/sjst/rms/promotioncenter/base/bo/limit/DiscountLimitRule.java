/*
 * Defines one purchase limit: the targets it covers, the limit amount and type, and extra
 * conditions. The two query methods turn matching targets into numeric ids. The equals, hashCode
 * and clone methods all cover the same four fields, so rules can be compared, used as hash keys
 * and copied without sharing lists.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.TargetType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * @description 限购规则定义
 */
@Data
public class DiscountLimitRule implements Cloneable {
	public List<LimitTarget> limitTargets;
	public Integer limit;
	public Integer limitType;
	public List<LimitCondition> limitConditions;

	/**
	 * Collects the ids of targets whose type code equals the given type's code, in list order; a
	 * null or empty target list gives an empty list. Each id is parsed with Long.valueOf, so a
	 * non-numeric id throws NumberFormatException.
	 */
	public List<Long> queryLimitTargetSkuIds(TargetType targetType) {
		List<Long> targets = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(limitTargets)) {
			for (LimitTarget target : limitTargets) {
				if (target.getTargetType().equals(targetType.getType())) {
					targets.add(Long.valueOf(target.getTargetId()));
				}
			}
		}
		return targets;
	}

	/**
	 * Same as queryLimitTargetSkuIds with TargetType.CATEGORY, e.g. targets (CATEGORY,"12") and
	 * (another type,"5") give [12].
	 */
	public List<Long> queryLimitTargetCateIds() {
	    List<Long> targets = new ArrayList<>();
	    if(CollectionUtils.isNotEmpty(limitTargets)) {
		    for (LimitTarget target : limitTargets) {
		        if(target.getTargetType().equals(TargetType.CATEGORY.getType())) {
		            targets.add(Long.valueOf(target.getTargetId()));
                }
            }
        }
	    return targets;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass means a DiscountLimitRuleUsed never equals a plain DiscountLimitRule
		// with the same fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		} else {
			DiscountLimitRule rule = (DiscountLimitRule)o;
			// Every field is compared null-tolerantly.
			return Objects.equals(limitTargets, rule.limitTargets) && Objects.equals(limit, rule.limit) && Objects.equals(limitType, rule.limitType) && (Objects.equals(limitConditions, rule.limitConditions));
		}
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal rules get equal hashes.
		return Objects.hash(limitTargets, limit, limitType, limitConditions);
	}

	@Override
	public DiscountLimitRule clone() throws CloneNotSupportedException {
		// The copy from super.clone is shallow, so both lists are rebuilt below and the copy's
		// targets and conditions can change without touching this rule; null entries stay null and
		// the Integer fields stay shared since they are immutable.
		DiscountLimitRule discountLimitRule = (DiscountLimitRule)super.clone();
		// 如果有复杂实体则clone后set进去
		if (limitTargets != null) {
			List<LimitTarget> limitTargets = Lists.newArrayList();
			for (LimitTarget e : this.limitTargets) {
				limitTargets.add(e == null ? null : e.clone());
			}
			discountLimitRule.setLimitTargets(limitTargets);
		}
		if (limitConditions != null) {
			List<LimitCondition> limitConditions = Lists.newArrayList();
			for (LimitCondition e : this.limitConditions) {
				limitConditions.add(e == null ? null : e.clone());
			}
			discountLimitRule.setLimitConditions(limitConditions);
		}
		return discountLimitRule;
	}
}
