/*
 * String flavour of the goods distribute condition with caller-supplied targets. It keeps the
 * parent's match loop, uses the string distribute matcher and records its own serialize name.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.DistributeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import lombok.ToString;

import java.util.List;

/**
 * 商品字面分发类型的条件
 */
@ToString(callSuper = true)
public class GoodsStringCharacterDistributeCondition extends GoodsCharacterDistributeCondition<String> {

    public GoodsStringCharacterDistributeCondition() {
        super();

        this.setSerializeName(GoodsStringCharacterDistributeCondition.class.getSimpleName());
    }

    public GoodsStringCharacterDistributeCondition(final Property<String> property, final int conditionOperatorCode, final List<String> targetValueList) {
        super(property, conditionOperatorCode, targetValueList);

        // This replaces the base class name passed up by the parent constructor with this class's
        // simple name.
        this.setSerializeName(GoodsStringCharacterDistributeCondition.class.getSimpleName());
    }

    @Override
    public void setTargetValues(List<String> targetValues) {
        super.setTargetValues(targetValues);
    }

    @Override
    public Matcher<String> getMatcher() {
        // This is the same matcher as the discount-goods variant. Here the targets stay as given
        // instead of being rebuilt on each match.
        return DistributeMatcher.DistributeStringMatcher;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
