/*
 * Exposes the goods item's isPriceChangeable flag as a Boolean goods-scoped property under the
 * GOODS_IS_PRICE_CHANGEABLE code. It returns false when the context or its goods is missing.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equality and hash code rest on Property's, as the class adds no instance
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsIsPriceChangeableProperty extends Property<Boolean> {
    /**
     * Shared instance, built once when the class is initialised.
     */
    public static GoodsIsPriceChangeableProperty INSTANCE = new GoodsIsPriceChangeableProperty();


    public GoodsIsPriceChangeableProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_PRICE_CHANGEABLE.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsPriceChangeableProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable propertyContextExportable) {
        // An absent context counts as not changeable, so a condition requiring true fails instead
        // of throwing.
        if (propertyContextExportable == null) {
            return false;
        }

        GoodsInfo goodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();

        if (goodsPropertyContext == null) {
            return false;
        }

        return goodsPropertyContext.isPriceChangeable();
    }
}
