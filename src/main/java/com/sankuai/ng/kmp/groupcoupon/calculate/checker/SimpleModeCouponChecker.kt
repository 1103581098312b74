/*
 * Builds the six-step checker list for simple mode in a fixed order, with CouponInfoNullChecker
 * first and the voucher pay check last.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo

class SimpleModeCouponChecker(
    val groupCouponInfo: GroupCouponInfo?,
    private val isBeforePay: Boolean,
    private val isSimpleModeEnabled: Boolean
) : CheckerChain() {

    override fun createCheckers(): List<CouponChecker> {
        return listOf(
            CouponInfoNullChecker(groupCouponInfo),
            DealInfoNullChecker(groupCouponInfo),
            TypeUnmatchedChecker(groupCouponInfo),
            GoodsRelationChecker(groupCouponInfo, isBeforePay, isSimpleModeEnabled),
            BindingGoodsExceedTwoChecker(groupCouponInfo, isBeforePay),
            if (isBeforePay) VoucherCouponPayChecker2(groupCouponInfo) else VoucherCouponAfterPayChecker(groupCouponInfo),
        )

    }
}
