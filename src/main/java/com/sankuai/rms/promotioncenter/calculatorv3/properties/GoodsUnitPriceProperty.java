/*
 * Goods-scoped condition property that exposes the current goods line's unit price as a
 * BigDecimal. It returns zero when the context holds no goods. The only access is the shared
 * INSTANCE, because the constructor is private.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 菜品单价属性
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsUnitPriceProperty extends Property<BigDecimal> {
    public static final GoodsUnitPriceProperty INSTANCE = new GoodsUnitPriceProperty();

    /**
     * A private constructor means every caller shares INSTANCE.
     */
    private GoodsUnitPriceProperty() {
		super(ConditionPropertyNameEnum.GOODS_UNIT_PRICE.getCode(), PropertyScopeEnum.GOODS.getCode());
		setSerializeName("GoodsUnitPriceProperty");
	}

    @Override
    public BigDecimal exportValue(PropertyContextExportable propertyContext) {
        GoodsInfo goodsInfo = propertyContext.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // Zero, not null, for a missing goods, so price comparisons still receive a number.
            return BigDecimal.ZERO;
        }
        // This is the unit price of this line only; no root goods or count is involved.
        return BigDecimal.valueOf(goodsInfo.getUnitPrice());
    }
}
