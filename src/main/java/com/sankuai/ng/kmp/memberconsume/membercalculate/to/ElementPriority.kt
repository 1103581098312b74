package com.sankuai.ng.kmp.memberconsume.membercalculate.to

/**
 * 算价元素优先级枚举
 *
 */
enum class ElementPriority(val priority: Int) {
    // MemberPrice and MemberDiscount pass on only this Int, not the entry.
    PRICE(10),//价格free-mealFee元素
    CAMPAGIN(9),//营销元素
    DISCOUNT(8)//折扣元素
}
