/*
 * Rejects a coupon during pay-first verification when its group coupon info carries more than one
 * goods rule, by throwing CouponVerifyException with code 11; in every other case check returns
 * without effect.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 检测绑定的商品数量 只是在先核销时生效
 */
class BindingGoodsExceedTwoChecker(
    val groupCouponInfo: GroupCouponInfo?,
    val isBeforePay: Boolean
) : CouponChecker {
    private val logTag = "IsBindingGoodsExceedTwo"

    override fun check() {
        // A null info or a null rule list counts as zero rules, so that coupon passes.
        val expectGoodsSize = groupCouponInfo?.goodsRules?.size ?: 0
        if (!isBeforePay || expectGoodsSize <= 1) {
            return
        }

        GroupCouponLogger.debug(logTag, "handleVerifyException: CouponVerifyException.COUPON_NOT_RELATE_GOODS")
        throw CouponVerifyException(
            11,
            "团购券绑定菜品异常提醒",
            "团购券绑定菜品数量大于1，不支持先核销",
            groupCouponInfo
        )
    }
}
