/*
 * Stock helpers. stockStatus turns a stock level, the amount already booked and three sale flags
 * into a GoodsStockTypeEnum. comboMultiplier gives how many times a dish is counted through the
 * combos that enclose it.
 */
package com.sankuai.ng.deal.common.sdk.utils;

import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.math.BigDecimal;

/**
 * 余量相关工具
 */
public final class StockUtils {
    private StockUtils() {
    }

    public static GoodsStockTypeEnum stockStatus(Double stock, double bookedStock,
                                                 boolean isStopSale, boolean allowOvercharges, boolean allowNegativeStock) {
        if (isStopSale) {
            return GoodsStockTypeEnum.STOP_SALE_TODAY;
        }
        // 余量为null，表示不限余量
        if (stock == null) {
            return GoodsStockTypeEnum.NONE;
        }
        // 计算还剩多少余量，可能负数或0
        double result = BigDecimal.valueOf(stock).subtract(BigDecimal.valueOf(bookedStock)).doubleValue();
        int cs;
        // 以0.0001作为精度
        if (Double.compare(Math.abs(result), 0.0001) < 0) {
            cs = 0;
        } else {
            cs = Double.compare(result, 0);
        }
        // 如果刚好售罄：设置了超卖或库存大于0则为余量充足，否则为售罄
        if (cs == 0) {
            if (allowOvercharges) {
                return GoodsStockTypeEnum.OVERSTOCK;
            } else {
                return stock > 0 ? GoodsStockTypeEnum.OVERSTOCK : GoodsStockTypeEnum.SELL_OUT;
            }
        }
        // 余量负数
        else if (cs < 0) {
            if (allowOvercharges) {
                return stock < 0 ? GoodsStockTypeEnum.OVERSOLD : GoodsStockTypeEnum.OVERSTOCK;
            } else {
                // Example: stock 2 with 3 booked gives -1. With overcharge and negative stock both
                // off, this is UNDERSTOCK; with negative stock allowed, or with stock already 0 or
                // below, it is SELL_OUT.
                return !allowNegativeStock && stock > 0 ? GoodsStockTypeEnum.UNDERSTOCK : GoodsStockTypeEnum.SELL_OUT;
            }
        }
        // 余量正数，库存充足
        else {
            return GoodsStockTypeEnum.OVERSTOCK;
        }
    }

    public static int comboMultiplier(IGoods multiGoods) {
        IGoods parent = multiGoods.getEnclosingGoods();
        int result = 1;
        // Multiplies the counts of combo ancestors only: a dish in a combo of count 2 nested in a
        // combo of count 3 gives 6, and a dish with no enclosing goods gives 1.
        while (parent != null) {
            if (parent.isCombo()) {
                result *= parent.getCount();
            }
            parent = parent.getEnclosingGoods();
        }
        return result;
    }
}
