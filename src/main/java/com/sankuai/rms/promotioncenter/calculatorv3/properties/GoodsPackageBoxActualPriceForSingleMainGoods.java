/*
 * Goods-scoped condition property that gives a packing-box line's actual price as a share per unit
 * of its root (main) goods, and zero for any other line. exportValue reads the goods from the
 * property context and checks the packing-box flag. It then resolves the root through GoodsUtilV2
 * and divides the line's actual total, with and without attributes, by the root's count. A shared
 * INSTANCE is exposed, although the constructor is public.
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
 * @description: 单主品下打包盒部分实收价
 */
public class GoodsPackageBoxActualPriceForSingleMainGoods extends Property<BigDecimal> {

    public static final GoodsPackageBoxActualPriceForSingleMainGoods INSTANCE = new GoodsPackageBoxActualPriceForSingleMainGoods();

    public GoodsPackageBoxActualPriceForSingleMainGoods() {
        super(ConditionPropertyNameEnum.GOODS_PACKAGE_BOX_ACTUAL_PRICE_FOR_SINGLE_MAIN_GOODS.getCode(), PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsPackageBoxActualPriceForSingleMainGoods");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable propertyContexts) {
        GoodsInfo goodsInfo = propertyContexts.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            // A missing goods yields zero rather than null, so numeric comparisons still get a
            // value.
            return BigDecimal.ZERO;
        }
        if (!goodsInfo.isPackingBox()) {
            return BigDecimal.ZERO;
        }

        // The root goods supplies the divisor, so this line needs getRootGoods to return an item
        // with a usable count.
        GoodsInfo rootGoods = GoodsUtilV2.getRootGoods(goodsInfo);

        // Example: a box line with 300 without attributes and 0 of attributes, under a main goods
        // of count 2, gives (300 + 0) / 2 = 150.
        return BigDecimal.valueOf((goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr()) / rootGoods.getCount());
    }
}
