/*
 * Reports whether a goods line is a combo that contains side prices, reading the flag from the
 * goods context. The flag serves as a boolean condition value through the shared INSTANCE, since
 * the constructor is private.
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
 * @brief 商品是否为含附属价的套餐
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsIsComboContainSidePriceProperty extends Property<Boolean> {

    public static final GoodsIsComboContainSidePriceProperty INSTANCE = new GoodsIsComboContainSidePriceProperty();

    private GoodsIsComboContainSidePriceProperty() {
        super(ConditionPropertyNameEnum.GOODS_IS_COMBO_CONTAIN_SIDE_PRICE.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsIsComboContainSidePriceProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable exportable) {
        // A null exportable and a missing goods context both produce false, so unknown goods are
        // treated as not being such a combo.
        if (exportable == null) {
            return false;
        }
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return false;
        }
        // The flag is returned as stored; this class derives nothing further from it.
        return goodsInfo.isComboContainSidePrice();
    }
}
