/*
 * Supplies the goods number string of a goods line as a goods-scope condition value under the
 * goods-number code, returning null when the context carries no goods info.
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
public class GoodsNoProperty extends Property<String> {
    public static final GoodsNoProperty INSTANCE = new GoodsNoProperty();

    public GoodsNoProperty() {
        super(ConditionPropertyNameEnum.GOODS_NO.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsNoProperty");
    }

    @Override
    public String exportValue(PropertyContextExportable contextExportable) {
        // No default string is substituted, so callers comparing the result must handle null. A
        // null context argument throws NullPointerException here.
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return null;
        }
        return goodsInfo.getGoodsNo();
    }
}
