/*
 * Exports a goods line's total quantity as a BigDecimal goods-scope condition value. It matches
 * GoodsQuantityProperty except for counted goods, where it reads getTotalCount instead of
 * getCount, and weighed goods return their weight count in both classes. A null context or goods
 * info yields zero, and the private constructor leaves INSTANCE as the way other classes obtain
 * it.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;

import java.math.BigDecimal;

/**
 * @Description 商品总数量属性
 */
public class GoodsTotalQuantityProperty extends Property<BigDecimal> {

    public static final GoodsTotalQuantityProperty INSTANCE = new GoodsTotalQuantityProperty();

    private GoodsTotalQuantityProperty() {
        super(ConditionPropertyNameEnum.GOODS_TOTAL_QUANTITY_PROPERTY.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsTotalQuantityProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable contextExportable) {
        if (contextExportable == null) {
            return BigDecimal.ZERO;
        }
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return BigDecimal.ZERO;
        }
        // For a counted line with total count 5 the result is BigDecimal 5, whatever getCount
        // holds.
        return goodsInfo.isWeight() ? goodsInfo.getWeightCount() : BigDecimal.valueOf(goodsInfo.getTotalCount());
    }
}
