/*
 * Per-unit actual attribute price of a goods item, used for price conditions. Packing boxes have
 * none. Weighed goods give the whole attribute total. All other goods divide that total by their
 * count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

import java.math.BigDecimal;

/**
 * 商品属性实付价格
 *
 */
public class GoodsActualPriceOfAttrProperty extends Property<BigDecimal> {

    public static final GoodsActualPriceOfAttrProperty INSTANCE = new GoodsActualPriceOfAttrProperty();

    public GoodsActualPriceOfAttrProperty() {
        super(ConditionPropertyNameEnum.GOODS_ACTUAL_PRICE_OF_ATTR.getCode(), PropertyScopeEnum.GOODS.getCode());
        super.setSerializeName("GoodsActualPriceOfAttrProperty");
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
        // 称重商品直接返回属性总价
        if (goodsInfo.isWeight()) {
            // Weighed goods are not divided by count.
            return BigDecimal.valueOf(goodsInfo.getActualTotalPriceOfAttr());
        }

        // Rounded down to 2 decimals: a total of 10 with count 3 gives 3.33. A count of zero
        // throws ArithmeticException.
        return BigDecimal.valueOf(goodsInfo.getActualTotalPriceOfAttr())
                .divide(BigDecimal.valueOf(goodsInfo.getCount()), 2, BigDecimal.ROUND_FLOOR);
    }
}
