/*
 * Merges calculator results like the minimum merger, taking the highest-code status, the
 * lacking-stock skus and an oversold flag that needs every item to allow it, but also tracks a
 * second minimum limited to items that forbid overselling and have at least one unit left.
 */
package com.sankuai.ng.kmp.business.deal.stock.merge

import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.KtCalculatorResult
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.plus
import java.math.BigDecimal

/**
 * 取 点餐上限 与 setting 状态取最差，上限
 */
internal class RangeStockMerger : StockMerger {
    override fun merge(list: List<KtCalculatorResult>?): StockResult {
        if (list.isNullOrEmpty()) {
            return StockResult.empty()
        }

        var status = KtGoodsStockTypeEnum.NONE

        var minRemain: BigDecimal? = null
        var minRemainNoneOversold: BigDecimal? = null
        var outputOutOfStockSkus: MutableList<Long>? = null
        var allowOversold = true
        list.forEach { item ->
            item.remainCount?.let {
                if (minRemain == null || minRemain!! > it) {
                    minRemain = DecimalConstants.zero + it
                }
                // Example: remains 0.5 and 3 without oversold plus 2 with oversold give minRemain
                // 0.5 but minRemainNoneOversold 3; it stays null if no item qualifies.
                if (it >= DecimalConstants.one && !item.allowOversold) {
                    if (minRemainNoneOversold != null) {
                        if (minRemainNoneOversold!! > it) {
                            minRemainNoneOversold = it
                        }
                    } else {
                        minRemainNoneOversold = it
                    }
                }
            }
            if (!item.allowOversold) {
                allowOversold = false
            }
            if (!item.hasEnoughStock()) {
                outputOutOfStockSkus = (outputOutOfStockSkus ?: mutableListOf()).also { outputOutOfStockSkusTemp ->
                    outputOutOfStockSkusTemp.add(item.skuId)
                }
            }
            if (status.code < item.status.code) {
                status = item.status
            }
        }
        // A negative overall minimum is raised to zero before it is passed to the constructor.
        if ((minRemain != null) && (minRemain!! < DecimalConstants.zero)) {
            minRemain = DecimalConstants.zero
        }
        // After construction the result's minRemain is assigned the non-oversold minimum, which
        // can be null.
        return StockResult(outputOutOfStockSkus, status, minRemain, allowOversold).also {
            it.minRemain = minRemainNoneOversold
        }
    }
}
