/*
 * Answers every item with NONE, keeping the item's skuId, a null remaining count and allowOversold
 * false; skuInfo is never read and null is never returned.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem

/**
 * 空计算器
 *
 * 不进行任何计算，返回状态为NONE的结果
 */
class EmptyCalculator : StockCalculator {

    override fun calculate(stockItem: StockMatrixItem, skuInfo: Map<Long, GoodsStock>): KtCalculatorResult {
        return KtCalculatorResult(stockItem.skuId, KtGoodsStockTypeEnum.NONE, null, false)
    }
}
