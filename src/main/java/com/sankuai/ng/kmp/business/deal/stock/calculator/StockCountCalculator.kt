/*
 * Decides one sku's status by comparing remaining stock plus reduce against will, and falls back
 * to the sellout threshold when that falls short. Unlike the other calculators, a missing entry or
 * a null remaining figure yields null rather than a NONE result. Every result past the stop-sale
 * check carries the raw remaining quantity and the entry's allowOversold flag.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.plus

/**
 * 库存数量计算器
 *
 * 根据剩余库存数量计算商品售卖状态：
 * - skuInfo中无该sku：返回null
 * - 今日停售：STOP_SALE_TODAY
 * - 剩余库存为null：返回null
 * - 库存 + reduce >= will：OVERSTOCK（库存充足）
 * - 库存 >= 售罄份数：
 *   - 允许超卖：OVERSTOCK
 *   - 不允许超卖：UNDERSTOCK
 * - 库存 < 售罄份数：
 *   - 允许超卖：OVERSOLD
 *   - 不允许超卖：SELL_OUT
 */
class StockCountCalculator : StockCalculator {

    companion object {
        private const val TAG = "StockCalculator"
    }

    override fun calculate(stockItem: StockMatrixItem, skuInfo: Map<Long, GoodsStock>): KtCalculatorResult? {
        val stockQuantity = skuInfo[stockItem.skuId] ?: return null

        if (stockQuantity.isSaleStopToday) {
            return KtCalculatorResult(
                stockItem.skuId, KtGoodsStockTypeEnum.STOP_SALE_TODAY, DecimalConstants.ZERO, false
            )
        }

        val remainCount = stockQuantity.remainDecimal ?: return null

        // reduce is added to the stock rather than subtracted from will; e.g. remaining 3, reduce
        // 1, will 5 gives 4, which is below 5, so the sellout branches decide.
        val checkCount = remainCount.plus(stockItem.reduce)
        Logger.d(TAG, "remainCount = $remainCount checkCount = $checkCount")

        return when {
            checkCount >= stockItem.will -> KtCalculatorResult(
                stockItem.skuId, KtGoodsStockTypeEnum.OVERSTOCK, remainCount, stockQuantity.allowOversold()
            )
            // Here allowing oversell turns an amount at or above sellout into OVERSTOCK, where
            // NormalGoodsCalculator would report OVERSOLD; with remaining 3 and sellout 2 the
            // result is OVERSTOCK or UNDERSTOCK depending on that flag.
            remainCount >= stockItem.sellout -> {
                if (stockQuantity.allowOversold()) {
                    KtCalculatorResult(
                        stockItem.skuId, KtGoodsStockTypeEnum.OVERSTOCK, remainCount, stockQuantity.allowOversold()
                    )
                } else {
                    KtCalculatorResult(
                        stockItem.skuId, KtGoodsStockTypeEnum.UNDERSTOCK, remainCount, stockQuantity.allowOversold()
                    )
                }
            }
            else -> {
                if (stockQuantity.allowOversold()) {
                    KtCalculatorResult(
                        stockItem.skuId, KtGoodsStockTypeEnum.OVERSOLD, remainCount, stockQuantity.allowOversold()
                    )
                } else {
                    KtCalculatorResult(
                        stockItem.skuId, KtGoodsStockTypeEnum.SELL_OUT, remainCount, stockQuantity.allowOversold()
                    )
                }
            }
        }
    }
}
