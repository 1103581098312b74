/*
 * Ignores the given sale plans and returns a new, empty mutable map each time.
 */
package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock

/**
 * 创建空的库存数据Map
 */
fun createEmptyStockMap(salePlan: Map<Long, KtGoodsSalePlanTO>): Map<Long, SalePlanStock> {
    return mutableMapOf()
}
