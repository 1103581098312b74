package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import java.math.BigDecimal

/**
 * 计算结果DTO
 *
 * @property skuId 商品ID
 * @property status 状态枚举
 * @property remainCount 剩余可售数量
 * @property allowOversold 是否允许超卖
 */
data class KtCalculatorResult(
    /**
     * 商品ID
     */
    val skuId: Long,
    /**
     * 状态
     */
    val status: KtGoodsStockTypeEnum,
    /**
     * 剩余可售数量
     */
    var remainCount: BigDecimal?,
    /**
     * 是否允许超卖
     */
    val allowOversold: Boolean
) {
    /**
     * 是否有足够的库存
     */
    fun hasEnoughStock(): Boolean = status.isEnough()
}
