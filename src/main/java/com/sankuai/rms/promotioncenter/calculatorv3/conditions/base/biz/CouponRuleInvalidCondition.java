/*
 * Condition that always fails with the coupon-rule-invalid reason, whatever the context, so any
 * promotion using it is reported unusable. A shared INSTANCE is kept for reuse.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.CouponRuleInvalidProperty;
import lombok.Data;

@Data
public class CouponRuleInvalidCondition implements ICondition {

    public static final CouponRuleInvalidCondition INSTANCE = new CouponRuleInvalidCondition();

    private String serializeName = "CouponRuleInvalidCondition";

    private CouponRuleInvalidProperty property = CouponRuleInvalidProperty.INSTANCE;

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // The context is never read, so even a null context gets this failure with an empty goods
        // list.
        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.COUPON_RULE_INVALID), Lists.newArrayList());
    }

}
