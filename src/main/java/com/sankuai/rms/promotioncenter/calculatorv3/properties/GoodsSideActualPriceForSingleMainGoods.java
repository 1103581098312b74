/*
 * Goods-scoped condition property that gives a side-dish line's actual price as a share per unit
 * of its root (main) goods, and zero for any other line. exportValue reads the goods from the
 * context and checks isSide. It then resolves the root through GoodsUtilV2 and divides the line's
 * actual total, attribute part included, by the root's count.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;

import java.math.BigDecimal;

/**
 * @description: 单主品下夹心菜部分实收价格
 */
public class GoodsSideActualPriceForSingleMainGoods extends Property<BigDecimal> {

    public static final GoodsSideActualPriceForSingleMainGoods INSTANCE = new GoodsSideActualPriceForSingleMainGoods();

    public GoodsSideActualPriceForSingleMainGoods() {
        super(ConditionPropertyNameEnum.GOODS_SIDE_ACTUAL_PRICE_FOR_SINGLE_MAIN_GOODS.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsSideActualPriceForSingleMainGoods");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable propertyContexts) {
        GoodsInfo goodsInfo = propertyContexts.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // A missing goods yields zero, so numeric conditions still compare against a value.
            return BigDecimal.ZERO;
        }
        if (!goodsInfo.isSide()) {
            // Non-side lines contribute nothing and never reach the root lookup.
            return BigDecimal.ZERO;
        }

        GoodsInfo rootGoods = GoodsUtilV2.getRootGoods(goodsInfo);

        // Example: a side line with 200 without attributes and 40 of attributes, under a main
        // goods of count 3, gives (200 + 40) / 3 = 80.
        return BigDecimal.valueOf((goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr()) / rootGoods.getCount());
    }
}
