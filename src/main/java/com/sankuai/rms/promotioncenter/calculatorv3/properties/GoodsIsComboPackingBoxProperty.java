/*
 * Reports whether a goods line is a packing-box combo, reading the flag from the goods context.
 * Like the side-price combo property, it uses one privately constructed INSTANCE registered under
 * the goods scope.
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
 * @brief 商品是否为打包盒套餐属性
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsIsComboPackingBoxProperty extends Property<Boolean> {

    public static final GoodsIsComboPackingBoxProperty INSTANCE = new GoodsIsComboPackingBoxProperty();

    private GoodsIsComboPackingBoxProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_COMBO_PACKING_BOX.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsComboPackingBoxProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable exportable) {
        // A null exportable or a null goods context gives false, so missing data is treated as not
        // a packing-box combo.
        if (exportable == null) {
            return false;
        }
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isComboPackingBox();
    }
}
