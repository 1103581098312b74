/*
 * Reduces calculator results to a status only: remaining counts are ignored, the returned remain
 * is null and the oversold flag false, while skus lacking stock are still collected.
 */
package com.sankuai.ng.kmp.business.deal.stock.merge

import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.KtCalculatorResult
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum

/**
 * 只返回状态、不考虑剩余库存；取最差的setting状态与配餐上限
 */
internal class StatusStockMerger : StockMerger {

    override fun merge(list: List<KtCalculatorResult>?): StockResult {
        if (list.isNullOrEmpty()) {
            return StockResult.empty()
        }
        var status = KtGoodsStockTypeEnum.NONE
        var outputOutOfStockSkus: MutableList<Long>? = null
        list.forEach { item ->
            if (!item.hasEnoughStock()) {
                outputOutOfStockSkus = (outputOutOfStockSkus?: mutableListOf()).apply {
                    add(item.skuId)
                }
            }
            // STOP_SALE_TODAY outranks everything and is never replaced once set; SELL_OUT and
            // UNDERSTOCK both yield SELL_OUT unless it is already set, and other statuses leave
            // the current value unchanged, so NONE stays when none of the three appears.
            if (item.status == KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
                status = KtGoodsStockTypeEnum.STOP_SALE_TODAY
            }
            if (item.status == KtGoodsStockTypeEnum.SELL_OUT) {
                if (status != KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
                    status = KtGoodsStockTypeEnum.SELL_OUT
                }
            }
            if (item.status == KtGoodsStockTypeEnum.UNDERSTOCK) {
                if (status != KtGoodsStockTypeEnum.STOP_SALE_TODAY) {
                    status = KtGoodsStockTypeEnum.SELL_OUT
                }
            }
        }
        return StockResult(outputOutOfStockSkus, status, null, false)
    }
}
