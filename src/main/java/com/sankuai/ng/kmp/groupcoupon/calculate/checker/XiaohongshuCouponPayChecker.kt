/*
 * Rejects Xiaohongshu-platform coupons used before payment on waiter or pad devices. check()
 * applies three guards in turn: the device type, the isBeforePay flag, then the coupon platform.
 * Only when all three match does it log and throw CouponVerifyException with code 6, which carries
 * both the summary and the common coupon.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 小红书券校验器
 */
class XiaohongshuCouponPayChecker(
    private val summary: CouponSummaryTO?,
    private val commonCoupon: CommonCouponVo?,
    private val isBeforePay: Boolean
) : CouponChecker {
    private val TAG: String = "VoucherCouponPayChecker"

    override fun check() {
        val isPad = PlatformUtils.isPad()
        // The check continues when the device is either a waiter or a pad. Any other device
        // returns at once.
        if (!PlatformUtils.isWaiter() && !isPad) {
            return
        }

        // Coupons checked after payment are not restricted here.
        if (!isBeforePay) {
            return
        }

        val coupon = commonCoupon
        // This is a plain equality test against the provider's platform. A null commonCoupon is
        // compared as a null platform.
        if (coupon?.couponPlatform != CouponPlatformProvider.getXiaohongshuCouponPlatform()) {
            return
        }

        // 小红书券不支持在本入口支付前核销
        GroupCouponLogger.debug(
            TAG,
            "handleBeforeGoodsPay: CouponVerifyException.BEFOREPAY_VOUCHERCOUPON"
        )

        throw CouponVerifyException(
            6,
            "团购券不可用",
            "本入口暂不支持小红书券核销，请在结账页使用小红书支付",
            summary,
            commonCoupon
        )
    }
}
