/*
 * Exports the status code of a goods line as an Integer goods-scope condition value, read from the
 * goods info in the caller's context. When no goods info is present it returns DEFAULT_STATUS. A
 * null context argument throws NullPointerException on the first call.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionPropertyNameEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PropertyScopeEnum;

/**
 * 商品状态
 */
public class GoodsStatusProperty extends Property<Integer> {

    public static final GoodsStatusProperty INSTANCE = new GoodsStatusProperty();
    /**
     * Fixed fallback returned by exportValue when the context carries no goods info.
     */
    public static final Integer DEFAULT_STATUS = -99999999;

    public GoodsStatusProperty() {
        super(ConditionPropertyNameEnum.GOODS_STATUS.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsStatusProperty");
    }

    @Override
    public Integer exportValue(PropertyContextExportable contextExportable) {
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return DEFAULT_STATUS;
        }
        return goodsInfo.getStatus();
    }
}
