/*
 * Integer flavour of the goods distribute condition. Matching is the parent's per-goods loop with
 * the integer distribute matcher. parse reports a PART_ORDER scope only when the property is the
 * goods-status property. equals, canEqual and hashCode are layered on the parent's, so an instance
 * equals only instances of this class that also accept it through canEqual.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.IParse;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.DistributeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionParseResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionParseContext;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsStatusProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.OrderDimensionScopeEnum;
import lombok.ToString;

import java.util.List;

/**
 * 商品字面分发类型的条件
 */
@ToString(callSuper = true)
public class GoodsIntegerCharacterDistributeCondition extends GoodsCharacterDistributeCondition<Integer> implements IParse {

    public GoodsIntegerCharacterDistributeCondition() {
        super();
        this.setSerializeName(GoodsIntegerCharacterDistributeCondition.class.getSimpleName());
    }

    public GoodsIntegerCharacterDistributeCondition(final Property<Integer> property, final int conditionOperatorCode, final List<Integer> targetValueList) {
        super(property, conditionOperatorCode, targetValueList);
        this.setSerializeName(GoodsIntegerCharacterDistributeCondition.class.getSimpleName());
    }

    @Override
    public void setTargetValues(List<Integer> targetValues) {
        super.setTargetValues(targetValues);
    }

    @Override
    public ConditionParseResult parse(ConditionParseContext parseContext) {
        // Each call builds a fresh result. For any property other than goods status nothing is set
        // on it, so its fields keep their defaults.
        ConditionParseResult result = new ConditionParseResult();

        //限制类型
        Property<Integer> integerProperty = this.getProperty();
        // A goods-status property marks the order dimension scope as PART_ORDER. Unlike the Long
        // variant, no entity type or id list is set here.
        if (integerProperty instanceof GoodsStatusProperty) {
            result.setOrderDimensionScope(OrderDimensionScopeEnum.PART_ORDER.getCode());
        }


        return result;
    }

    @Override
    public Matcher<Integer> getMatcher() {
        // The parent match loop calls this for each goods' non-null Integer property value.
        return DistributeMatcher.DistributeIntegerMatcher;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GoodsIntegerCharacterDistributeCondition)) {
            return false;
        }

        GoodsIntegerCharacterDistributeCondition that = (GoodsIntegerCharacterDistributeCondition) o;
        // Asking the other side's canEqual keeps equality symmetric with subclasses that narrow
        // canEqual. The parent's equals then compares the inherited state.
        return that.canEqual(this) && super.equals(that);
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GoodsIntegerCharacterDistributeCondition;
    }

    @Override
    public int hashCode() {
        // Parent hash 100 gives 159. Equal objects have equal parent hashes, so they still hash
        // alike.
        return 59 + super.hashCode();
    }
}
