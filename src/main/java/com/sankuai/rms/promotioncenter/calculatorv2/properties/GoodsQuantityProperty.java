/*
 * Converts a goods line's quantity into a BigDecimal goods-scope condition value. Weighed goods
 * report their weight count unchanged, while counted goods report their piece count. A missing
 * context or goods info yields zero. The constructor is private, so other classes reach the
 * property through INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsQuantityProperty extends Property<BigDecimal> {
    public static final GoodsQuantityProperty INSTANCE = new GoodsQuantityProperty();

    private GoodsQuantityProperty() {
        super(ConditionPropertyNameEnum.QUANTITY.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsQuantityProperty");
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
        // For a counted line with count 3 the result is BigDecimal 3 with scale 0. A weighed line
        // returns whatever getWeightCount holds, scale included.
        return goodsInfo.isWeight()?
                goodsInfo.getWeightCount() : BigDecimal.valueOf(goodsInfo.getCount());
    }
}
