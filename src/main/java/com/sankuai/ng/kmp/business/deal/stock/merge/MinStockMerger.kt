/*
 * Folds several per-sku calculator results into one StockResult by keeping the smallest remaining
 * count, the status with the highest code, the skus reported as lacking stock, and whether every
 * item allows overselling.
 */
package com.sankuai.ng.kmp.business.deal.stock.merge

import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.KtCalculatorResult
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.plus
import java.math.BigDecimal

/**
 * 取 点餐上限 与 setting 状态取最差
 */
internal class MinStockMerger : StockMerger {
    override fun merge(list: List<KtCalculatorResult>?): StockResult {
        if (list.isNullOrEmpty()) {
            return StockResult.empty()
        }
        var statusOutput = KtGoodsStockTypeEnum.NONE
        var minRemain: BigDecimal? = null
        var outputOutOfStockSkus: MutableList<Long>? = null
        var allowOversold = true
        list.forEach { item ->
            item.remainCount?.let {
                // Items with a null remainCount are skipped; for example remains 5, null and 2
                // give minRemain 2, and all-null input leaves it null.
                if (minRemain == null || minRemain!! > it) {
                    minRemain = (DecimalConstants.zero + it)
                }
            }
            // A single item that forbids overselling makes the merged result forbid it.
            if (!item.allowOversold) {
                allowOversold = false
            }
            if (!item.hasEnoughStock()) {
                // The list is created lazily, so it stays null when every item has enough stock.
                outputOutOfStockSkus =
                    (outputOutOfStockSkus ?: mutableListOf()).also { outputOutOfStockSkusTemp ->
                        outputOutOfStockSkusTemp.add(item.skuId)
                    }
            }
            if (statusOutput.code < item.status.code) {
                statusOutput = item.status
            }
        }
        return StockResult(outputOutOfStockSkus, statusOutput, minRemain, allowOversold)
    }
}
