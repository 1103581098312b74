/*
 * Exposes whether the exported goods item is a side item, as a goods-scoped condition value
 * registered under the SIDE_GOODS name code. A missing goods item counts as false.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 商品搭档属性
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class SideGoodsProperty extends Property<Boolean> {

    public static SideGoodsProperty INSTANCE = new SideGoodsProperty();


    public SideGoodsProperty() {
        super(ConditionPropertyNameEnum.SIDE_GOODS.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("SideGoodsProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable propertyContext) {
        // Requires a non-null context. Only the goods-level export is consulted, never the order
        // context.
        GoodsInfo goodsInfo = propertyContext.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isSide();
    }
}
