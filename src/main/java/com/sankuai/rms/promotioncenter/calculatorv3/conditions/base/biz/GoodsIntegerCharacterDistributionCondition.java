/*
 * Subclasses the generic goods-feature distribution condition for integer feature values. The
 * parent is given the property, operator code and target values, and this subclass tags every
 * instance with its own serialize name. Matching goes through the shared integer range matcher
 * instead of the parent's matcher.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;

import java.util.List;

/**
 * 商品整数特征分布条件
 *
 */
public class GoodsIntegerCharacterDistributionCondition extends GoodsCharacterDistributeCondition<Integer> {

    /**
     * Both constructors set the same serialize name, so instances built either way carry the same
     * tag.
     */
    public GoodsIntegerCharacterDistributionCondition(Property<Integer> property, int operatorType, List<Integer> values) {
        super(property, operatorType, values);
        setSerializeName("GoodsIntegerCharacterDistributionCondition");
    }

    @Override
    public boolean equals(Object o) {
        // Delegates unchanged, so equality follows the parent's rules.
        return super.equals(o);
    }

    @Override
    public Matcher<Integer> getMatcher() {
        // Returns one shared static matcher, so every instance uses the same matcher object.
        return RangeMatcher.INT_RANGE_MATCHER;
    }

    public GoodsIntegerCharacterDistributionCondition() {
        this.setSerializeName("GoodsIntegerCharacterDistributionCondition");
    }

    @Override
    public void setTargetValues(List<Integer> targetValues) {
        // Adds no behaviour; the target values are stored exactly as the parent stores them.
        super.setTargetValues(targetValues);
    }
}
