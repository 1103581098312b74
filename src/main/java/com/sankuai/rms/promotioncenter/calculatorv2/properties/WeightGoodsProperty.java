/*
 * Exposes a goods-scoped boolean condition property that reports the isWeight flag of the goods in
 * the property context, with a shared final INSTANCE and a fixed serialize name.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class WeightGoodsProperty extends Property<Boolean> {

    public static final WeightGoodsProperty INSTANCE = new WeightGoodsProperty();

    public WeightGoodsProperty() {
        super(ConditionPropertyNameEnum.WEIGHT_GOODS.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("WeightGoodsProperty");
    }

    @Override
    public Boolean exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // A missing goods context gives false instead of null, so the Boolean result can be
        // unboxed.
        if (goodsInfo == null) {
            return false;
        }
        return goodsInfo.isWeight();
    }

}
