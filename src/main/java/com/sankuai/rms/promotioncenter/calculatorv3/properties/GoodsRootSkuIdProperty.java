/*
 * Goods-scoped condition property that yields the SKU id of the current goods line's root goods.
 * exportValue passes the context's goods straight to GoodsUtilV2.getRootGoods and maps a null root
 * to null. equals only delegates to Property.equals.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

/**
 * 父级SKUId
 *
 */
public class GoodsRootSkuIdProperty extends Property<Long> {

    public static final GoodsRootSkuIdProperty INSTANCE = new GoodsRootSkuIdProperty();

    public GoodsRootSkuIdProperty() {
        super(ConditionPropertyNameEnum.GOODS_ROOT_SKU_ID.getCode(),PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsRootSkuIdProperty");
    }

    @Override
    public boolean equals(Object o) {
        // Delegates wholly to Property.equals, so equality is whatever the base class defines;
        // this class adds no fields of its own.
        return super.equals(o);
    }

    @Override
    public Long exportValue(PropertyContextExportable propertyContexts) {
        GoodsInfo rootGoods = GoodsUtilV2.getRootGoods(propertyContexts.exportGoodsPropertyContext());
        // A null root gives null; otherwise the result is the root's SKU id, not the current
        // line's.
        return rootGoods == null ? null : rootGoods.getSkuId();
    }
}
