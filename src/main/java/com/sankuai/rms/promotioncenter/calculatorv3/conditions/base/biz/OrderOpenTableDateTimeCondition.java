/*
 * Checks whether an order's open-table time falls inside the promotion's time limit. match fails
 * with PROMOTION_INFO_ERROR when no property is set. It passes when the context says no time check
 * is needed or when no open time can be read. Otherwise it tests the open time against the
 * context's time limit with TimeLimitUtilV2 and fails with TIME_NOT_SUITABLE when the time falls
 * outside. Passing results carry the context's filtered goods, and failing ones carry an empty
 * list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderOpenTableDateTimeProperty;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.Objects;

/**
 * 订单下单时间段(开台)
 */
@Setter
@ToString
@NoArgsConstructor
public class OrderOpenTableDateTimeCondition implements ICondition {
    /**
     * Defaults to the class name but can be replaced through the Lombok setter; it is part of
     * equals and hashCode.
     */
    private String serializeName = "OrderOpenTableDateTimeCondition";
    private OrderOpenTableDateTimeProperty property;

    public OrderOpenTableDateTimeCondition(
            OrderOpenTableDateTimeProperty property) {
        this.property = property;
    }

    @Override
    public String getSerializeName() {
        return this.serializeName;
    }

    @Override
    public OrderOpenTableDateTimeProperty getProperty() {
        return this.property;
    }

    @Override
    public boolean equals(Object o) {
        // Two conditions are equal only when they have the exact same runtime class, serialize
        // name and property.
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OrderOpenTableDateTimeCondition condition = (OrderOpenTableDateTimeCondition) o;

        return Objects.equals(this.serializeName, condition.serializeName)
                && Objects.equals(this.property, condition.property);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.serializeName, this.property);
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        // The property check comes first, so a missing property fails even when the context needs
        // no time check.
        if (this.property == null) {
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.PROMOTION_INFO_ERROR), Lists.newArrayList());
        }

        // The context must be non-null here. A false needCheckTime flag passes without reading the
        // open time.
        if (!context.isNeedCheckTime()) {
            return new ConditionMatchResult(ConditionMatchResult.success(),
                    ((ConditionMatchContext) context).getFilteredGoodsList());
        }

        Date openTime = this.property.exportValue(context);
        // When no open time can be read there is nothing to compare, so the condition passes.
        if (openTime == null) {
            return new ConditionMatchResult(ConditionMatchResult.success(),
                    ((ConditionMatchContext) context).getFilteredGoodsList());
        }

        if (TimeLimitUtilV2.isCheckTimeAvailable(openTime, context.getTimeLimit())) {
            return new ConditionMatchResult(ConditionMatchResult.success(),
                    ((ConditionMatchContext) context).getFilteredGoodsList());
        }

        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE),
                Lists.newArrayList());
    }
}
