/*
 * Tells the calculator whether a goods line counts as a combo side dish, leaving out packing
 * boxes, as a Boolean goods-scope condition value. exportValue answers false for a null context or
 * a null goods info, then combines two flags from the goods info.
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
public class GoodsIsComboSideDishProperty extends Property<Boolean> {
    public static final GoodsIsComboSideDishProperty INSTANCE = new GoodsIsComboSideDishProperty();

    public GoodsIsComboSideDishProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_COMBO_SIDE_DISH_PROPERTY.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsComboSideDishProperty");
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
        // Both conditions must hold, so a combo side dish that is also a packing box gives false.
        // isPackingBox is consulted only when the side-dish flag is true.
        return goodsInfo.isComboSideDish() && !goodsInfo.isPackingBox();
    }
}
