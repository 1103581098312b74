package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum

/**
 * spu 维度的库存结果
 */
interface SalePlanStock {
    val type: KtGoodsStockTypeEnum
    val spuId: Long

    /** 剩余数量，null 表示不限量 */
    val remainQuantity: Double?

    fun format(includeUnit: Boolean): String
}
