/*
 * Marks a goods item as a side dish for goods-scoped conditions: true when isSide holds and the
 * item is not a packing box. exportValue returns false instead of null when the context or its
 * goods is absent.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description:商品是否为配菜
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsIsFeedProperty extends Property<Boolean> {
    public static final GoodsIsFeedProperty INSTANCE = new GoodsIsFeedProperty();

    public GoodsIsFeedProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_FEED.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsFeedProperty");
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

        // Same side check as GoodsIsNormalSideDishProperty, except that a side which is also a
        // packing box gives false here while that property gives true.
        return goodsPropertyContext.isSide() && !goodsPropertyContext.isPackingBox();
    }
}
