/*
 * Distribution condition over a BigDecimal goods property, built on
 * GoodsCharacterDistributeCondition, that supplies the BigDecimal range matcher for comparisons.
 * Both constructors set the same serialize name, so instances built either way serialize alike.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.matchers.RangeMatcher;

import java.math.BigDecimal;
import java.util.List;

public class GoodsBigDecimalCharacterDistributeCondition extends GoodsCharacterDistributeCondition<BigDecimal> {

    public GoodsBigDecimalCharacterDistributeCondition() {
        setSerializeName("GoodsBigDecimalCharacterDistributeCondition");
    }

    /**
     * Target values go to the parent, and the serialize name is set after super so that this
     * class's name is the one kept.
     */
    public GoodsBigDecimalCharacterDistributeCondition(Property<BigDecimal> property, int operationTypeCode, List<BigDecimal> targetValues) {
        super(property, operationTypeCode, targetValues);
        setSerializeName("GoodsBigDecimalCharacterDistributeCondition");
    }

    @Override
    public Matcher<BigDecimal> getMatcher() {
        return RangeMatcher.BIG_DECIMAL_RANGE_MATCHER;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * Only forwards to the parent setter, in the same way that equals forwards to the parent.
     */
    @Override
    public void setTargetValues(List<BigDecimal> targetValues) {
        super.setTargetValues(targetValues);
    }

}
