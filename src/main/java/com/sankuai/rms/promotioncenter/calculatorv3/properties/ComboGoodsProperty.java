/*
 * Goods-scoped boolean condition value saying whether the current goods item is a combo. A missing
 * goods item counts as not a combo.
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
 * 是否为组合商品
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class ComboGoodsProperty extends Property<Boolean> {

    /**
     * Shared instance; the constructor stays public, so further instances can also be created.
     */
    public static final ComboGoodsProperty INSTANCE = new ComboGoodsProperty();

    public ComboGoodsProperty() {
        super(ConditionPropertyNameEnum.COMBO.getCode(), PropertyScopeEnum.GOODS.getCode());
        super.setSerializeName("ComboGoodsProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable contextExportable) {
        // contextExportable must not be null, because only the goods context it returns is
        // checked.
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // FALSE, not null, so the condition compares a real value when there is no goods item.
            return Boolean.FALSE;
        }
        return goodsInfo.isCombo();
    }
}
