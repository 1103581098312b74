/*
 * Exports the SKU id of a goods line as a Long goods-scope condition value, taking its condition
 * and scope codes from the calculatorv3 enum classes. When the context has no goods info it
 * returns DEFAULT_SKU_ID instead of null, but a null context argument throws NullPointerException.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsSkuIdProperty extends Property<Long> {
    public static final GoodsSkuIdProperty INSTANCE = new GoodsSkuIdProperty();
    /**
     * Fixed fallback returned when no goods info is present, so callers receive a non-null Long in
     * that case.
     */
    public static final Long DEFAULT_SKU_ID = -99999999L;

    public GoodsSkuIdProperty() {
        super(ConditionPropertyNameEnum.SKU_ID.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsSkuIdProperty");
    }

    @Override
    public Long exportValue(PropertyContextExportable contextExportable) {
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return DEFAULT_SKU_ID;
        }
        return goodsInfo.getSkuId();
    }
}
