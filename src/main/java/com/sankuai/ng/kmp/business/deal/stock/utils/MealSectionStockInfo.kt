package com.sankuai.ng.kmp.business.deal.stock.utils

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig

/**
 * 套餐分组商品库存基本信息
 */
data class MealSectionStockInfo(

    /**
     * 套餐分组商品信息
     */
    val mealInfo: CodeDescriptionConfig,

    /**
     * 限量数量
     */
    val limitQuantity: Double?,

    /**
     * 剩余限量
     */
    val remainQuantity: Double?

)
