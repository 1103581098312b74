/*
 * Exposes the goods item's own isNormalGoods flag as a Boolean goods-scoped property, identified
 * by the NORMAL_GOODS code and a serialize name. exportValue falls back to false when the context
 * or its goods is missing, so callers never receive null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

/**
 * Description:商品是否为普通菜品
 */
public class GoodsIsNormalDishProperty extends Property<Boolean> {

    public static final GoodsIsNormalDishProperty INSTANCE = new GoodsIsNormalDishProperty();

    public GoodsIsNormalDishProperty() {
        super(ConditionPropertyNameEnum.NORMAL_GOODS.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsNormalDishProperty");
    }

    /**
     * Equality is exactly that of Property, since the class holds no fields that could take part.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public Boolean exportValue(PropertyContextExportable propertyContextExportable) {
        // A null context is treated as not normal rather than raised as an error, so a condition
        // requiring true simply fails.
        if (propertyContextExportable == null) {
            return false;
        }

        GoodsInfo goodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();

        if (goodsPropertyContext == null) {
            return false;
        }

        return goodsPropertyContext.isNormalGoods();
    }
}
