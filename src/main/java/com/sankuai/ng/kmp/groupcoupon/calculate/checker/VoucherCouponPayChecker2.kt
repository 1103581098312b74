/*
 * Rejects every voucher coupon at this entry. check() returns only when neither the deal info nor
 * the nested coupon info has the voucher deal type. Otherwise it logs and throws
 * CouponVerifyException with code 6.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

class VoucherCouponPayChecker2(val couponInfo: GroupCouponInfo?) : CouponChecker {
    private val TAG: String = "VoucherCouponPayChecker"

    override fun check() {
        val isVoucher = couponInfo?.dealInfo != null && couponInfo.dealInfo?.dealType == GroupCouponInfo.DEALTYPE_VOUCHER
        // This is checked separately, so a voucher type on the nested couponInfo is still caught
        // when dealInfo is null or is not a voucher.
        val isCouponVoucher = couponInfo?.couponInfo?.dealType == GroupCouponInfo.DEALTYPE_VOUCHER
        if (!isVoucher && !isCouponVoucher) {
            return
        }
        // 代金券不支持支付前使用
        GroupCouponLogger.debug(
            TAG,
            "handleBeforeGoodsPay: CouponVerifyException.BEFOREPAY_VOUCHERCOUPON"
        )

        throw CouponVerifyException(
            6,
            "团购券不可用",
            "代金券请在结账页核销，本入口仅核销套餐券",
            couponInfo
        )
    }
}
