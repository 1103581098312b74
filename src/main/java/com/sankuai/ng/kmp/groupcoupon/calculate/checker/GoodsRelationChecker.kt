/*
 * Checks that a goods-type or card-type deal has at least one goods rule, and decides how to fail
 * when it has none. Deals of other types, and deals with a non-empty rule list, return at once.
 * Without rules, a coupon not on the primary platform always fails with code 2, while a
 * primary-platform coupon's outcome depends on the pay-first and simple-mode flags.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 检测团购券下的商品配置
 */
class GoodsRelationChecker(
    val groupCouponInfo: GroupCouponInfo?,
    private val isBeforePay: Boolean,
    private val isMTCouponSimpleModeEnable: Boolean
) : CouponChecker {
    private val logTag = "GoodsRelationChecker"

    override fun check() {
        // A null info or a null deal makes both flags false, so the check is skipped.
        val isGoodsCoupon =
            groupCouponInfo?.dealInfo?.dealType == GroupCouponInfo.DEALTYPE_GOODS
        val isKoubeiCardCoupon =
            groupCouponInfo?.dealInfo?.dealType == GroupCouponInfo.DEALTYPE_KOUBEI_CARD

        if (!isGoodsCoupon && !isKoubeiCardCoupon) {
            return
        }
        // 菜品存在
        val goodsRules = groupCouponInfo?.goodsRules
        if (!goodsRules.isNullOrEmpty()) {
            return
        }
        GroupCouponLogger.debug(logTag, "handleVerifyException: CouponVerifyException.COUPON_NOT_RELATE_GOODS")
        // A match on either the coupon's platform or the deal's platform is enough.
        val isPrimaryPlatformCoupon =
            groupCouponInfo?.couponInfo?.couponPlatform == CouponPlatformProvider.getMeituanCouponPlatform()
                    || groupCouponInfo?.dealInfo?.couponPlatform == CouponPlatformProvider.getMeituanCouponPlatform()
        if (!isPrimaryPlatformCoupon) {
            throw CouponVerifyException(
                2,
                "团购券未关联菜品",
                "团购券未配置适用菜品，请前往管家PC端设置(营销中心>团购管理)",
                groupCouponInfo
            )
        }

        // For a primary-platform coupon without rules, the simple-mode flag decides: pay-first
        // with simple mode throws code 10, simple mode at checkout only logs and passes, and with
        // simple mode off it throws code 2 as other platforms do.
        if (isBeforePay && isMTCouponSimpleModeEnable) {
            throw CouponVerifyException(
                10,
                "团购券未关联菜品",
                "该团购券未关联菜品，暂不支持团购券先核销，请前往结账页核销",
                groupCouponInfo
            )
        } else if (!isBeforePay && isMTCouponSimpleModeEnable) {
            GroupCouponLogger.debug(
                logTag,
                "isBeforePay: $isBeforePay" + "isMTCouponSimpleModeEnable: $isMTCouponSimpleModeEnable"
            )
        } else {
            throw CouponVerifyException(
                2,
                "团购券未关联菜品",
                "团购券未配置适用菜品，请前往管家PC端设置(营销中心>团购管理)",
                groupCouponInfo
            )
        }
    }
}
