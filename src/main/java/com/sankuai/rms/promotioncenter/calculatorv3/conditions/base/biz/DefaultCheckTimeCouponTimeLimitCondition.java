/*
 * Tests whether the default check time read from the context satisfies a coupon's time rules. The
 * constructor that takes a CouponTimeLimit binds the shared DefaultCheckTimeProperty. match reads
 * the check time from that property and passes it with couponTimeLimit to
 * TimeLimitUtilV2.isCouponTimeRuleMatch. A null context fails with a context error, a null check
 * time passes, and a rule mismatch fails as unsuitable time with no goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.DefaultCheckTimeProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.Objects;

@Data
@NoArgsConstructor
public class DefaultCheckTimeCouponTimeLimitCondition implements ICondition {

    private String serializeName = "DefaultCheckTimeCouponTimeLimitCondition";

    /**
     * The no-argument constructor leaves this null, so it must be set before match runs, because
     * match reads the check time from it.
     */
    private DefaultCheckTimeProperty property;

    private CouponTimeLimit couponTimeLimit;

    /**
     * Binds the shared default-check-time property, so every instance built this way reads the
     * time the same way.
     */
    public DefaultCheckTimeCouponTimeLimitCondition(CouponTimeLimit couponTimeLimit) {
        this.property = DefaultCheckTimeProperty.INSTANCE;
        this.couponTimeLimit = couponTimeLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares all three fields, including the coupon time limit, alongside the exact runtime
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        DefaultCheckTimeCouponTimeLimitCondition that = (DefaultCheckTimeCouponTimeLimitCondition) o;
        return Objects.equals(serializeName, that.serializeName) &&
                Objects.equals(property, that.property) &&
                Objects.equals(couponTimeLimit, that.couponTimeLimit);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        if (context == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), Lists.newArrayList());
        }

        Date checkTime = property.exportValue(context);
        // A missing check time is treated as no restriction, so the condition passes with the
        // filtered goods.
        if (checkTime == null) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        if (TimeLimitUtilV2.isCouponTimeRuleMatch(checkTime, couponTimeLimit)) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        } else {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE), Lists.newArrayList());
        }
    }

}
