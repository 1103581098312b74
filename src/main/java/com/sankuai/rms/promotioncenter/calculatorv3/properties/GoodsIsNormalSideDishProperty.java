/*
 * Exposes the goods item's isSide flag as a Boolean goods-scoped property under the SIDE_GOODS
 * code. A missing context or missing goods gives false rather than null.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

/**
 * Description:商品是否为正常配菜
 */
public class GoodsIsNormalSideDishProperty extends Property<Boolean> {

    public static final GoodsIsNormalSideDishProperty INSTANCE = new GoodsIsNormalSideDishProperty();

    public GoodsIsNormalSideDishProperty() {
        super(ConditionPropertyNameEnum.SIDE_GOODS.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsNormalSideDishProperty");
    }

    /**
     * Equality is decided by Property alone, since no fields are added here.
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

        // Packing boxes are not filtered out here, unlike in GoodsIsFeedProperty, so a side
        // flagged as a packing box still gives true.
        return goodsPropertyContext.isSide();
    }
}
