/*
 * Reports every sku found in skuInfo as unavailable with a remaining count of zero, ignoring the
 * matrix item's amounts and the remaining figure; a missing entry returns null.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem
import com.sankuai.ng.kmp.common.math.DecimalConstants

/**
 * 停售商品计算器
 *
 * 根据"今日是否停售"来判定状态：
 * - skuInfo中无该sku：返回null
 * - isSaleStopToday = true：返回 STOP_SALE_TODAY，剩余0
 * - isSaleStopToday = false：返回 SELL_OUT，剩余0
 */
class StopSaleCalculator : StockCalculator {

    override fun calculate(stockItem: StockMatrixItem, skuInfo: Map<Long, GoodsStock>): KtCalculatorResult? {
        val stockQuantity = skuInfo[stockItem.skuId] ?: return null

        // Unlike the stop-sale branch of the other calculators, allowOversold is copied from the
        // entry here, even for STOP_SALE_TODAY.
        return KtCalculatorResult(
            stockItem.skuId,
            if (stockQuantity.isSaleStopToday) KtGoodsStockTypeEnum.STOP_SALE_TODAY
            else KtGoodsStockTypeEnum.SELL_OUT,
            DecimalConstants.ZERO,
            stockQuantity.allowOversold()
        )
    }
}
