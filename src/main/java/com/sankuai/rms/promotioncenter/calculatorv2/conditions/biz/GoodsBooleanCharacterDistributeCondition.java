/*
 * Boolean flavour of the goods distribute condition. It keeps the parent's per-goods match loop
 * and supplies only the boolean distribute matcher and its own serialize name.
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
public class GoodsBooleanCharacterDistributeCondition extends GoodsCharacterDistributeCondition<Boolean> {

    public GoodsBooleanCharacterDistributeCondition() {
        super();

        this.setSerializeName(GoodsBooleanCharacterDistributeCondition.class.getSimpleName());
    }

    public GoodsBooleanCharacterDistributeCondition(final Property<Boolean> property, final int conditionOperatorCode,
                                                    final List<Boolean> targetValueList) {
        super(property, conditionOperatorCode, targetValueList);

        // This replaces the base class name passed up by the parent constructor with this class's
        // simple name.
        this.setSerializeName(GoodsBooleanCharacterDistributeCondition.class.getSimpleName());
    }

    @Override
    public void setTargetValues(List<Boolean> targetValues) {
        super.setTargetValues(targetValues);
    }

    @Override
    public Matcher<Boolean> getMatcher() {
        // The parent match loop calls this for each goods' non-null Boolean property value.
        return DistributeMatcher.DistributeBooleanMatcher;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
