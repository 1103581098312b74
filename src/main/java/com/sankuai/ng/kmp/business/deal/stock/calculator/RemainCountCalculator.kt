/*
 * Works out how many portions of size will the remaining stock covers, and derives the status from
 * that portion count rather than the raw quantity. A missing entry, a null remaining figure or a
 * will of zero all return the shared emptyResult, but stop-sale is checked first and wins over the
 * last two. Division goes through divideRoundingDown so subclasses can change its scale, and every
 * path returns a non-null result.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.dividedByRounded
import com.sankuai.ng.kmp.common.math.minus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 剩余可售数量计算器
 *
 * 根据剩余可售数量计算商品售卖状态：
 * - skuInfo中无该sku：返回空结果
 * - 今日停售：STOP_SALE_TODAY
 * - 无库存或will为0：返回空结果
 * - will不为1时，剩余数量按will向下取整相除
 * - 相除结果 - reduce >= 0 且剩余数量 >= 0：OVERSTOCK
 * - 允许超卖：OVERSOLD
 * - 其他：UNDERSTOCK / SELL_OUT
 */
open class RemainCountCalculator : StockCalculator {

    companion object {
        private const val TAG = "KtRemainCountCalculator"
    }

    /** 空结果常量 */
    private val emptyResult = KtCalculatorResult(0, KtGoodsStockTypeEnum.NONE, null, true)

    override fun calculate(stockItem: StockMatrixItem, skuInfo: Map<Long, GoodsStock>): KtCalculatorResult? {
        val stockQuantity = skuInfo[stockItem.skuId] ?: return emptyResult

        // 今日停售
        if (stockQuantity.isSaleStopToday) {
            return KtCalculatorResult(
                stockItem.skuId, KtGoodsStockTypeEnum.STOP_SALE_TODAY, DecimalConstants.ZERO, false
            )
        }

        val remainDecimal = stockQuantity.remainDecimal

        // 无库存或下单份数为0，直接返回空结果
        if (remainDecimal == null || stockItem.will == DecimalConstants.ZERO) {
            return emptyResult
        }

        Logger.d(TAG, "remain quantity = $remainDecimal skuStockQuantity = ${stockQuantity.remainQuantity}")

        val remainCount: BigDecimal = if (stockItem.will != DecimalConstants.ONE) {
            divideRoundingDown(remainDecimal, stockItem.will)
        } else {
            remainDecimal
        }

        val result: KtCalculatorResult = when {
            // Both conditions are needed: the portion count after reduce must be non-negative, and
            // the raw stock must not be negative itself. Example in the combo subclass: remaining
            // 7, will 2 gives 3 portions; reduce 3 leaves 0, so the result is OVERSTOCK with
            // remainCount 3.
            remainCount.minus(stockItem.reduce) >= DecimalConstants.ZERO
                && remainDecimal >= DecimalConstants.ZERO -> {
                KtCalculatorResult(
                    stockItem.skuId, KtGoodsStockTypeEnum.OVERSTOCK, remainCount, stockQuantity.allowOversold()
                )
            }
            stockQuantity.allowOversold() -> {
                KtCalculatorResult(
                    stockItem.skuId, KtGoodsStockTypeEnum.OVERSOLD, remainCount, stockQuantity.allowOversold()
                )
            }
            else -> {
                // Unlike NormalGoodsCalculator, this compares the portion count rather than the
                // raw quantity, and uses >=, so a portion count equal to sellout is UNDERSTOCK.
                val stockType = if (remainCount >= stockItem.sellout)
                    KtGoodsStockTypeEnum.UNDERSTOCK else KtGoodsStockTypeEnum.SELL_OUT
                KtCalculatorResult(stockItem.skuId, stockType, remainCount, stockQuantity.allowOversold())
            }
        }

        return result
    }

    /**
     * 除法计算（向下取整）
     *
     * @param remainQuantity 剩余数量
     * @param will 下单份数
     * @return 除法结果
     */
    protected open fun divideRoundingDown(remainQuantity: BigDecimal, will: BigDecimal): BigDecimal {
        return remainQuantity.dividedByRounded(will, RoundingMode.DOWN)
    }
}
