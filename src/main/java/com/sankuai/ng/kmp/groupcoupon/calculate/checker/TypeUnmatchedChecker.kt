/*
 * Fails a card-type coupon, with code 8, when its deal info's type differs from the coupon's own
 * type; coupons of any other type return at once.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

/**
 * 检测券类型与项目类型是否一致
 */
class TypeUnmatchedChecker(
    val groupCouponInfo: GroupCouponInfo?
) : CouponChecker {
    private val logTag = "TypeUnmatchedChecker"

    override fun check() {
        val isKoubeiCardCoupon =
            groupCouponInfo?.couponInfo?.dealType == GroupCouponInfo.DEALTYPE_KOUBEI_CARD
        if (!isKoubeiCardCoupon) return

        val couponDealType = groupCouponInfo?.couponInfo?.dealType
        val dealInfoType = groupCouponInfo?.dealInfo?.dealType
        // A null dealInfo gives a null type, which differs from the card type, so a card coupon
        // without deal info also fails.
        if (couponDealType != dealInfoType) {
            throw CouponVerifyException(
                8,
                "团购券不可用",
                "该券设置的类型不是次卡，请去星桥商户后台(营销中心>团购管理)修改后核销",
                groupCouponInfo
            )
        }
    }
}
