package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.deal.data.sdk.util.StockTextUtils
import java.math.BigDecimal

/**
 * 由估清计划计算出的 sku 库存：stockId 为计划 id，skuId 为计划的商品 id
 */
class PlanSkuStock(
    override val skuId: Long,
    override val stockId: Long,
    override val planType: Int,
    override val isSaleStopToday: Boolean,
    private val allowOversold: Boolean,
    override val mealInfo: KtStockMealInfo?,
    override val totalQuantity: Double?,
    remainDecimal: BigDecimal?,
    override val limitQuantity: Double?
) : GoodsStock {

    override var remainDecimal: BigDecimal? = remainDecimal
        private set

    override val remainQuantity: Double?
        get() = remainDecimal?.toDouble()

    override fun allowOversold(): Boolean = allowOversold

    override fun format(includeUnit: Boolean): String =
        StockTextUtils.getStockTextById(skuId, remainQuantity, isSaleStopToday, allowOversold, includeUnit)

    override fun updateRemainQuantity(remainedQuantity: Double) {
        updateRemainQuantity(BigDecimal.valueOf(remainedQuantity))
    }

    override fun updateRemainQuantity(decimal: BigDecimal) {
        // An unlimited stock (null) stays unlimited.
        remainDecimal = remainDecimal?.subtract(decimal)
    }

    override fun deepCopy(): GoodsStock = PlanSkuStock(
        skuId, stockId, planType, isSaleStopToday, allowOversold, mealInfo, totalQuantity, remainDecimal, limitQuantity
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanSkuStock) return false
        return skuId == other.skuId && stockId == other.stockId && planType == other.planType &&
            isSaleStopToday == other.isSaleStopToday && allowOversold == other.allowOversold &&
            mealInfo == other.mealInfo && totalQuantity == other.totalQuantity &&
            limitQuantity == other.limitQuantity && remainQuantity == other.remainQuantity
    }

    override fun hashCode(): Int =
        listOf(skuId, stockId, planType, isSaleStopToday, allowOversold, mealInfo, totalQuantity, limitQuantity, remainQuantity).hashCode()

    override fun toString(): String =
        "PlanSkuStock(skuId=$skuId, stockId=$stockId, planType=$planType, isSaleStopToday=$isSaleStopToday, " +
            "allowOversold=$allowOversold, mealInfo=$mealInfo, totalQuantity=$totalQuantity, " +
            "remainQuantity=$remainQuantity, limitQuantity=$limitQuantity)"
}
