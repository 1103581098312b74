/*
 * Exposes whether a goods item is a packing box as a Boolean goods-scoped property. exportValue
 * reads isPackingBox from the goods the context exports and returns false when either the context
 * or the goods is missing.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

/**
 * Description:商品是否为打包盒
 */
public class GoodsIsPackingBoxProperty extends Property<Boolean> {

    public static final GoodsIsPackingBoxProperty INSTANCE = new GoodsIsPackingBoxProperty();

    public GoodsIsPackingBoxProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_PACKING_BOX.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsPackingBoxProperty");
    }

    /**
     * Equality rests wholly on Property, as the class adds no fields.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public Boolean exportValue(PropertyContextExportable propertyContextExportable) {
        if (propertyContextExportable == null) {
            return false;
        }

        GoodsInfo goodsPropertyContext = propertyContextExportable.exportGoodsPropertyContext();

        if (goodsPropertyContext == null) {
            return false;
        }

        // GoodsIsFeedProperty and GoodsIsComboSideDishProperty read this same flag to exclude
        // packing boxes, so how it is set on the goods affects all three properties.
        return goodsPropertyContext.isPackingBox();
    }
}
