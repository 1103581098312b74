/*
 * Per-unit actual price of a goods item including attribute prices, used for price conditions.
 * Packing boxes have none. Weighed goods add the unit price and the attribute total. All other
 * goods divide the combined totals by their count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

import java.math.BigDecimal;

/**
 * 商品实付价格(包括商品属性价格等)
 *
 */
public class GoodsActualPriceProperty extends Property<BigDecimal> {

    public static final GoodsActualPriceProperty INSTANCE = new GoodsActualPriceProperty();

    public GoodsActualPriceProperty() {
        super(ConditionPropertyNameEnum.GOODS_ACTUAL_PRICE.getCode(), PropertyScopeEnum.GOODS.getCode());
        super.setSerializeName("GoodsActualPriceProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable contextExportable) {
        // contextExportable must not be null; only the goods context it returns is checked.
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return null;
        }
        // 打包盒不具有调价和属性价格
        if (goodsInfo.isPackingBox()) {
            return null;
        }
        // 称重商品为单价加属性总价
        if (goodsInfo.isWeight()) {
            // The whole attribute total is added, not a per-unit share: for example, unit price 8
            // plus attribute total 2 gives 10.
            return BigDecimal.valueOf(goodsInfo.getActualPrice()).add(BigDecimal.valueOf(goodsInfo.getActualTotalPriceOfAttr()));
        }

        // The division happens on the plain numbers before wrapping in BigDecimal, so no scale or
        // rounding mode is set here. Example: totals 20 and 4 with count 2 give 12.
        return BigDecimal.valueOf((goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr())
                / goodsInfo.getCount());
    }
}
