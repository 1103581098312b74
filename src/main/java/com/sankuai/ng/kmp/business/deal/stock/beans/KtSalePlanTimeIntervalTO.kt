package com.sankuai.ng.kmp.business.deal.stock.beans

import kotlinx.serialization.Serializable

/**
 * 估清计划的餐段限量：mealId 对应餐段编号，数量缺省为 null（不限量）
 */
@Serializable
data class KtSalePlanTimeIntervalTO(
    val mealId: Int = 0,
    val limitQuantity: Double? = null,
    val remainQuantity: Double? = null,
)
