/*
 * Long flavour of the goods distribute condition. match uses the parent loop with the long
 * distribute matcher. parse turns the condition into a limit result that carries its targets as
 * the available id list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.IParse;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.DistributeMatcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.matchers.Matcher;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionParseResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionParseContext;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsSkuIdProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.LimitEntityType;
import lombok.ToString;

import java.util.List;

/**
 * 商品字面分发类型的条件
 */
@ToString(callSuper = true)
public class GoodsLongCharacterDistributeCondition extends GoodsCharacterDistributeCondition<Long> implements IParse {

    public GoodsLongCharacterDistributeCondition() {
        super();

        this.setSerializeName(GoodsLongCharacterDistributeCondition.class.getSimpleName());
    }

    public GoodsLongCharacterDistributeCondition(final Property<Long> property, final int conditionOperatorCode, final List<Long> targetValueList) {
        super(property, conditionOperatorCode, targetValueList);

        this.setSerializeName(GoodsLongCharacterDistributeCondition.class.getSimpleName());
    }

    @Override
    public void setTargetValues(List<Long> targetValues) {
        super.setTargetValues(targetValues);
    }

    @Override
    public ConditionParseResult parse(ConditionParseContext parseContext) {
        // Each call builds a new result. The entity type is set to GOODS only for the SKU-id
        // property, but the available ids are filled for every property.
        ConditionParseResult result = new ConditionParseResult();

        //限制类型
        Property<Long> longProperty = this.getProperty();
        if (longProperty instanceof GoodsSkuIdProperty) {
            result.setEntityType(LimitEntityType.GOODS.getCode());
        }
        //用户限制的值
        result.setAvailableIdList(Lists.newArrayList(getTargetValues()));

        return result;
    }

    @Override
    public Matcher<Long> getMatcher() {
        // The parent match loop calls this for each goods' non-null Long property value.
        return DistributeMatcher.DistributeLongMatcher;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
