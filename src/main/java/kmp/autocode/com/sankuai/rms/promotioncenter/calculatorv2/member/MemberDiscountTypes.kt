/*
 * Gives shared code one function for each of twelve MemberDiscountType constants. Callers get a
 * type through MemberDiscountTypes instead of naming the enum entry themselves. Each function
 * returns its entry directly, with no state or branching.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member

import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType

/**
 * KMP 兼容的 MemberDiscountType 获取工具类。
 */
object MemberDiscountTypes {
    /**
     * Each accessor returns the same singleton enum entry on every call, so results compare equal
     * by == and by identity.
     */
    fun memberPrice(): MemberDiscountType =
        MemberDiscountType.MEMBER_PRICE

    fun discount(): MemberDiscountType =
        MemberDiscountType.DISCOUNT

    fun orderDiscount(): MemberDiscountType =
        MemberDiscountType.ORDER_DISCOUNT

    fun orderMultiDiscount(): MemberDiscountType =
        MemberDiscountType.ORDER_MULTI_DISCOUNT

    fun goodsDiscount(): MemberDiscountType =
        MemberDiscountType.GOODS_DISCOUNT

    fun goodsSpecialPrice(): MemberDiscountType =
        MemberDiscountType.GOODS_SPECIAL_PRICE

    fun goodsBuyFree(): MemberDiscountType =
        MemberDiscountType.GOODS_BUY_FREE

    fun goodsBuySingleFree(): MemberDiscountType =
        MemberDiscountType.GOODS_BUY_SINGLE_FREE

    fun goodsNthDiscount(): MemberDiscountType =
        MemberDiscountType.GOODS_NTH_DISCOUNT

    fun goodsNthReduce(): MemberDiscountType =
        MemberDiscountType.GOODS_NTH_REDUCE

    fun goodsNthSpecial(): MemberDiscountType =
        MemberDiscountType.GOODS_NTH_SPECIAL

    fun thirdMemberPrice(): MemberDiscountType =
        MemberDiscountType.THIRD_MEMBER_PRICE
}
