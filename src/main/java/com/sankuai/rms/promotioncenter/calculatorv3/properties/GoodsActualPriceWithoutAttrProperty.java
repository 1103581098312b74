/*
 * Per-unit actual price of a goods item excluding attribute prices, used for price conditions.
 * Combo side dishes and combo packing boxes are spread over their own count times the parent
 * combo's count. Weighed goods return the unit price. All other goods divide their total by their
 * count, rounded down to 2 decimals.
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
 * 商品实付价格(不包括商品属性价格)
 *
 */
public class GoodsActualPriceWithoutAttrProperty extends Property<BigDecimal> {

    public static final GoodsActualPriceWithoutAttrProperty INSTANCE = new GoodsActualPriceWithoutAttrProperty();

    public GoodsActualPriceWithoutAttrProperty() {
        super(ConditionPropertyNameEnum.GOODS_ACTUAL_PRICE_WITHOUT_ATTR.getCode(), PropertyScopeEnum.GOODS.getCode());
        super.setSerializeName("GoodsActualPriceWithoutAttrProperty");
    }

    @Override
    public BigDecimal exportValue(PropertyContextExportable contextExportable) {
        GoodsInfo goodsInfo = contextExportable.exportGoodsPropertyContext();
        if (goodsInfo == null) {
            return null;
        }
        // 套餐配菜和套餐打包盒按套餐总数量分摊
        if (goodsInfo.isComboSideDish() || goodsInfo.isComboPackingBox()) {
            BigDecimal totalGoodsCount = BigDecimal.valueOf(goodsInfo.getCount());
            GoodsInfo comboTotalGoods = GoodsUtilV2.getComboTotal(goodsInfo);
            if (comboTotalGoods != null) {
                // Example: a side dish with count 2 in a combo of count 3 and total 12 gives 12 /
                // 6 = 2.00. If no combo total is found, only the item's own count is used.
                totalGoodsCount = totalGoodsCount.multiply(BigDecimal.valueOf(comboTotalGoods.getCount()));
            }
            return BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr())
                    .divide(totalGoodsCount, 2, BigDecimal.ROUND_FLOOR);
        }
        // 称重商品直接返回单价
        if (goodsInfo.isWeight()) {
            // The unit price is returned as is, with no division.
            return BigDecimal.valueOf(goodsInfo.getActualPrice());
        }

        // Rounded down to 2 decimals: 10 over count 3 gives 3.33. A count of zero throws
        // ArithmeticException.
        return BigDecimal.valueOf(goodsInfo.getActualTotalPriceWithoutAttr())
                .divide(BigDecimal.valueOf(goodsInfo.getCount()), 2, BigDecimal.ROUND_FLOOR);
    }
}
