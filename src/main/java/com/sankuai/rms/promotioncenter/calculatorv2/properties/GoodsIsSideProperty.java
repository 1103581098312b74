/*
 * Exposes the goods info's side flag as a Boolean goods-scope condition value under the
 * goods-is-side-dish code. Unlike GoodsIsComboSideDishProperty and GoodsIsNormalSideDishProperty,
 * it does not test isPackingBox, so a packing box flagged as side still yields true.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsIsSideProperty extends Property<Boolean> {
    public static final GoodsIsSideProperty INSTANCE = new GoodsIsSideProperty();

    public GoodsIsSideProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_SIDE_DISH_PROPERTY.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsSideProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable contextExportable) {
        // A null context and missing goods info both answer false rather than throwing.
        if (contextExportable == null) {
            return false;
        }
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isSide();
    }
}
