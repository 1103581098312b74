package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import java.math.BigDecimal

/**
 * 库存查询结果
 *
 * skuIds 为库存不足的 sku；type 为合并后最差的库存状态；count 为剩余数量（null 表示不限量）；
 * minRemain 为不可超卖项中至少剩一份的最小剩余。
 */
class StockResult @JvmOverloads constructor(
    var skuIds: MutableList<Long>? = null,
    var type: KtGoodsStockTypeEnum = KtGoodsStockTypeEnum.NONE,
    var count: BigDecimal? = null,
    var allowOversold: Boolean = true
) {
    var minRemain: BigDecimal? = null

    var message: String? = null

    val remaining: BigDecimal? get() = minRemain ?: count

    val remainQuantity: BigDecimal? get() = count

    val remainCount: BigDecimal? get() = count

    val isUnlimited: Boolean get() = count == null

    val overstock: Boolean get() = type == KtGoodsStockTypeEnum.OVERSTOCK

    val isEnough: Boolean get() = skuIds.isNullOrEmpty() && type.isEnough()

    val isSufficient: Boolean get() = isEnough

    /** 无库存类型：未做库存校验 */
    val isSkipped: Boolean get() = type == KtGoodsStockTypeEnum.NONE

    val stockType: KtGoodsStockTypeEnum get() = type

    val stockCount: BigDecimal? get() = count

    override fun toString(): String =
        "StockResult(skuIds=$skuIds, type=$type, count=$count, minRemain=$minRemain, allowOversold=$allowOversold)"

    companion object {
        /** 无库存限制的结果 */
        @JvmStatic
        fun empty(): StockResult = StockResult()

        @JvmStatic
        fun createDefault(): StockResult = empty()

        @JvmStatic
        fun defaultResult(): StockResult = empty()
    }
}
