package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import java.math.BigDecimal

/**
 * 库存查询参数
 *
 * id 按 type 是 skuId、spuId 或做法 id；quantity 为目标数量（null 时按类型取默认或不查）；
 * price 为每份的步长/单价（null 时用默认 epsilon）。
 */
data class StockQuery @JvmOverloads constructor(
    val type: KtStockType,
    val id: Long,
    val quantity: BigDecimal? = null,
    val price: BigDecimal? = null
) {
    val skuId: Long get() = id

    val goodsId: Long get() = id

    val targetCount: BigDecimal? get() = quantity

    val epsilon: BigDecimal? get() = price
}
