/*
 * Reports whether a goods line is flagged as a normal side dish and is not a packing box, as a
 * Boolean goods-scope condition registered under the side-goods code. A null context or missing
 * goods info yields false.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;

/**
 * @Description 是否是普通附属属性
 */
public class GoodsIsNormalSideDishProperty extends Property<Boolean> {
    public static final GoodsIsNormalSideDishProperty INSTANCE = new GoodsIsNormalSideDishProperty();

    public GoodsIsNormalSideDishProperty() {
        super(ConditionPropertyNameEnum.SIDE_GOODS.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsNormalSideDishProperty");
    }

    /**
     * Delegates to Property.equals, so two instances are equal when they share class, scope code
     * and serialize name. The inherited Property.hashCode stays consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public Boolean exportValue(PropertyContextExportable contextExportable) {
        if (contextExportable == null) {
            return false;
        }
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isNormalSideDish() && !goodsInfo.isPackingBox();
    }
}
