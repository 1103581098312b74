/*
 * Blocks an already-paid voucher deal whose rule restriction is 2 but which has no goods rules
 * configured. In that case, check() logs and throws CouponVerifyException with code 2 and the
 * coupon info. Every other coupon passes silently.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 已支付的代金卷校验器
 */
class VoucherCouponAfterPayChecker(
    val couponInfo: GroupCouponInfo?
) : CouponChecker {
    private val TAG: String = "VoucherCouponAfterPayChecker"

    override fun check() {
        // A null coupon, null deal info or a non-voucher deal type ends the check without error.
        if (couponInfo?.dealInfo == null ||
            couponInfo.dealInfo?.dealType != GroupCouponInfo.DEALTYPE_VOUCHER
        ) {
            return
        }


        // Only a ruleRestriction of exactly 2 needs goods rules. A null value also returns here.
        if (couponInfo?.dealInfo?.ruleRestriction != 2) {
            return;
        }

        // A null list and an empty list are both treated as having no related goods.
        if (couponInfo.goodsRules.isNullOrEmpty()) {
            GroupCouponLogger.debug(
                TAG,
                "handleVerifyException: CouponVerifyException.COUPON_NOT_RELATE_GOODS"
            )

            throw CouponVerifyException(
                2,
                "团购券未关联菜品",
                "团购券未配置适用菜品，请前往管家PC端设置(营销中心>团购管理)",
                this.couponInfo
            )
        }
    }
}
