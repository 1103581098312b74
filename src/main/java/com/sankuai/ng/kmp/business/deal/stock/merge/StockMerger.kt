/*
 * Strategy that turns a possibly null list of calculator results into one StockResult.
 */
package com.sankuai.ng.kmp.business.deal.stock.merge

import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.KtCalculatorResult

interface StockMerger {
    fun merge(list: List<KtCalculatorResult>?): StockResult
}
