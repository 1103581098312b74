/*
 * Exposes whether a goods line is the main dish of a combo as a Boolean goods-scope condition
 * value, registered under the combo-item-main-dish condition code. exportValue reads the goods
 * info from the caller's context and answers false when no goods info is present.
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
public class GoodsIsComboItemMainDishProperty extends Property<Boolean> {

    public static final GoodsIsComboItemMainDishProperty INSTANCE = new GoodsIsComboItemMainDishProperty();


    public GoodsIsComboItemMainDishProperty() {
        super(ConditionPropertyNameEnum.IS_COMBO_ITEM_MAIN_DISH.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsComboItemMainDishProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable contextExportable) {
        // The context argument must be non-null, because a null argument throws
        // NullPointerException on this first call.
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isComboItemMainDish();
    }
}
