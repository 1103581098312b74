package com.sankuai.ng.kmp.business.deal.stock.beans

/**
 * 库存所属餐段：餐段编号、名称，description / remark 为餐段开始、结束时间
 */
data class KtStockMealInfo(
    val mealNo: Int,
    val name: String?,
    val description: String?,
    val remark: String?
)
