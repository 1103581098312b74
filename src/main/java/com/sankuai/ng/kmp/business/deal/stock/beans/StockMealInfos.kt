package com.sankuai.ng.kmp.business.deal.stock.beans

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig

/**
 * 餐段配置 → 库存餐段信息
 */
object StockMealInfos {
    /** The meal section of a stock; null when the plan has no current meal section. */
    fun of(mealInfo: CodeDescriptionConfig?): KtStockMealInfo? =
        mealInfo?.let { KtStockMealInfo(it.code, it.name, it.description, it.remark) }
}
