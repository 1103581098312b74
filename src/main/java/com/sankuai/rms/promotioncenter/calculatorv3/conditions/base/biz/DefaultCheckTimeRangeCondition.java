/*
 * Tests whether the context's default check time falls within a date interval. The shared
 * DefaultCheckTimeProperty supplies the time, and RangeMatcher.DATE_RANGE_MATCHER decides whether
 * it fits the range held by RangeCondition. A null context fails with a context error and a
 * missing time passes. A time outside the range fails as unsuitable time with an empty goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.DatePeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.RangeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.DefaultCheckTimeProperty;

import java.util.Date;

public class DefaultCheckTimeRangeCondition extends RangeCondition<Date> {

    public DefaultCheckTimeRangeCondition(int operationTypeCode, DatePeriodInterval datePeriodInterval) {
        super(DefaultCheckTimeProperty.INSTANCE, operationTypeCode, datePeriodInterval, "DefaultCheckTimeRangeCondition");
    }

    /**
     * Sets only the serialize name, so range stays unset until setRange is called.
     */
    public DefaultCheckTimeRangeCondition() {
        setSerializeName("DefaultCheckTimeRangeCondition");
    }

    @Override
    public Matcher<Date> getMatcher() {
        return RangeMatcher.DATE_RANGE_MATCHER;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        if (context == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), Lists.newArrayList());
        }

        Date target = (Date) getProperty().exportValue(context);
        // A missing time is treated as no restriction and passes with the filtered goods.
        if (target == null) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        }

        // The matcher receives the whole condition along with the target time, not just the
        // bounds.
        if (getMatcher().test(this, target)) {
            return new ConditionMatchResult(ConditionMatchResult.success(), context.getFilteredGoodsList());
        } else {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE), Lists.newArrayList());
        }
    }

}
