/*
 * Combines calculator results optimistically: remaining counts are summed, the status with the
 * lowest code wins starting from STOP_SALE_TODAY, and overselling is allowed if any item allows
 * it.
 */
package com.sankuai.ng.kmp.business.deal.stock.merge

import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.KtCalculatorResult
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.common.math.plus
import java.math.BigDecimal

/**
 * 将剩余库存累加起来
 */
internal class SumStockMerger : StockMerger {
    override fun merge(list: List<KtCalculatorResult>?): StockResult {
        if (list.isNullOrEmpty()) {
            return StockResult.empty()
        }
        var statusOutput = KtGoodsStockTypeEnum.STOP_SALE_TODAY
        var totalRemain: BigDecimal? = null
        var outputOutOfStockSkus: MutableList<Long>? = null
        var allowOversold = false
        list.forEach { item ->
            item.remainCount?.let {
                // Example: remains 3, null and 4.5 sum to 7.5; if every remainCount is null the
                // total stays null rather than zero.
                totalRemain = (totalRemain ?: BigDecimal(0)) + it
            }
            if (item.allowOversold) {
                allowOversold = true
            }
            if (!item.hasEnoughStock()) {
                outputOutOfStockSkus = (outputOutOfStockSkus ?: mutableListOf()).also { list ->
                    list.add(item.skuId)
                }
            }
            // Unlike the other mergers, a lower code replaces the current status.
            if (statusOutput.code > item.status.code) {
                statusOutput = item.status
            }
        }
        return StockResult(outputOutOfStockSkus, statusOutput, totalRemain, allowOversold)
    }
}
