/*
 * Reports whether the goods item exported from a property context is marked price-changeable, and
 * answers false when no goods item is exported.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 可变价商品属性
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class PriceChangeableGoodsProperty extends Property<Boolean> {

    public static final PriceChangeableGoodsProperty INSTANCE = new PriceChangeableGoodsProperty();

    /**
     * Sets only the serialize name. Unlike the int constructor, it passes no value or goods scope
     * to the parent.
     */
    public PriceChangeableGoodsProperty() {
        setSerializeName("PriceChangeableGoodsProperty");
    }

    public PriceChangeableGoodsProperty(int value) {
        super(value, PropertyScopeEnum.GOODS.getCode());
        setSerializeName("PriceChangeableGoodsProperty");
    }


    @Override
    public Boolean exportValue(PropertyContextExportable propertyContext) {
        // The context itself is dereferenced without a null check, so callers must pass a non-null
        // context.
        GoodsInfo goodsInfo = propertyContext.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isPriceChangeable();
    }
}
