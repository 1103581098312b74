/*
 * During pay-first verification, rejects with code 6 a coupon whose common view has the voucher
 * type value, passing both the summary and the view to the exception; at checkout time it returns
 * without checking.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.bean.CouponTypeEnum
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 检测是否是代金券
 */
class VoucherCouponPayChecker(
    val couponSummaryTo: CouponSummaryTO?,
    val commonCouponVo: CommonCouponVo?,
    val isBeforePay: Boolean,
    val isDiscountCoupon: Boolean
) : CouponChecker {
    private val logTag = "VoucherCouponPayChecker"

    override fun check() {
        if (!isBeforePay) return

        // The decision rests on commonCouponVo alone: a null view passes, and the summary is only
        // carried along for the exception.
        if (commonCouponVo != null && commonCouponVo.couponType == CouponTypeEnum.VOUCHER.value) {
            GroupCouponLogger.debug(logTag, "handleBeforeGoodsPay: CouponVerifyException.BEFOREPAY_VOUCHERCOUPON")
            throw CouponVerifyException(
                6,
                CouponVerifyException.getCannotUseTitle(isDiscountCoupon),
                "代金券请在结账页核销，本入口仅核销套餐券",
                couponSummaryTo,
                commonCouponVo
            )
        }
    }
}
