package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum

/**
 * spu 维度的库存结果
 */
interface SalePlanStock : Copyable<SalePlanStock> {
    val type: KtGoodsStockTypeEnum
    val spuId: Long

    /** 剩余数量，null 表示不限量 */
    val remainQuantity: Double?

    /** 允许超卖时的剩余数量，非超卖时与 remainQuantity 一致 */
    val remainQuantityAllowOverSell: Double?

    /** 是否今日停售 */
    val isStopSaleToday: Boolean

    fun format(includeUnit: Boolean): String
}
