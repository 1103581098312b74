package com.sankuai.ng.kmp.business.deal.stock.beans

import java.math.BigDecimal

/**
 * sku 库存（估清计划）
 */
interface GoodsStock : Copyable<GoodsStock> {
    val stockId: Long
    val skuId: Long
    val planType: Int
    val mealInfo: KtStockMealInfo?
    val totalQuantity: Double?
    val limitQuantity: Double?

    /** 剩余数量，null 表示不限量 */
    val remainQuantity: Double?

    /** 剩余数量的 BigDecimal 形式，null 表示不限量 */
    val remainDecimal: BigDecimal?
    val isSaleStopToday: Boolean

    fun allowOversold(): Boolean

    fun format(includeUnit: Boolean): String

    /** 剩余数量减去 [remainedQuantity]；不限量时不变 */
    fun updateRemainQuantity(remainedQuantity: Double)

    fun updateRemainQuantity(decimal: BigDecimal)
}
