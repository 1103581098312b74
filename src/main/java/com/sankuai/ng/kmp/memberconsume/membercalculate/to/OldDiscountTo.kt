package com.sankuai.ng.kmp.memberconsume.membercalculate.to

/**
 * 老折扣数据
 *
 */
class OldDiscountTo(
    val discountValue: Int?,
    val discountId: Long?,
    val discountName: String?
)
