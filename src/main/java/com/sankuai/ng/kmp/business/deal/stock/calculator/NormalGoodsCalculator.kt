/*
 * Derives one sku's stock status from its GoodsStock entry and the matrix item's reduce, will and
 * sellout amounts. Checks run in a fixed order: missing entry, stop-sale, missing remaining
 * figure, then a when whose first matching branch wins, so oversold is reported only when the item
 * is short. The last branch is delegated to classify, which subclasses override to change only the
 * understock threshold.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.minus
import com.sankuai.ng.kmp.common.math.plus
import java.math.BigDecimal

/**
 * 普通商品计算器
 *
 * 根据下单份数和库存数量计算商品售卖状态：
 * - 无库存信息：NONE
 * - 今日停售：STOP_SALE_TODAY
 * - 库存数量 + reduce - will >= 0：OVERSTOCK（库存充足）
 * - 允许超卖：OVERSOLD
 * - 库存数量超过售罄份数：UNDERSTOCK（库存紧张）
 * - 其他：SELL_OUT（售罄）
 */
open class NormalGoodsCalculator : StockCalculator {

    override fun calculate(stockItem: StockMatrixItem, skuInfo: Map<Long, GoodsStock>): KtCalculatorResult {
        val stockQuantity = skuInfo[stockItem.skuId] ?: return KtCalculatorResult(
            stockItem.skuId, KtGoodsStockTypeEnum.NONE, null, false
        )

        // 今日停售
        if (stockQuantity.isSaleStopToday) {
            return KtCalculatorResult(
                stockItem.skuId, KtGoodsStockTypeEnum.STOP_SALE_TODAY, DecimalConstants.ZERO, false
            )
        }

        val remainDecimal = stockQuantity.remainDecimal
            ?: return KtCalculatorResult(stockItem.skuId, KtGoodsStockTypeEnum.NONE, null, false)

        // Example: remaining 2, reduce 1, will 4 gives 2 + 1 - 4 = -1, so not OVERSTOCK; without
        // oversell, classify(2, sellout) decides, and classify sees the remaining quantity without
        // reduce.
        val status: KtGoodsStockTypeEnum = when {
            remainDecimal
                .plus(stockItem.reduce)
                .minus(stockItem.will) >= DecimalConstants.ZERO -> KtGoodsStockTypeEnum.OVERSTOCK
            stockQuantity.allowOversold() -> KtGoodsStockTypeEnum.OVERSOLD
            else -> classify(remainDecimal, stockItem.sellout)
        }

        return KtCalculatorResult(stockItem.skuId, status, remainDecimal, stockQuantity.allowOversold())
    }

    /**
     * 根据剩余数量和售罄份数判定基础状态
     *
     * 普通商品：剩余 > 售罄份数 → UNDERSTOCK，否则 SELL_OUT
     */
    open fun classify(quantity: BigDecimal, sellout: BigDecimal): KtGoodsStockTypeEnum {
        return if (quantity > sellout) KtGoodsStockTypeEnum.UNDERSTOCK else KtGoodsStockTypeEnum.SELL_OUT
    }
}
