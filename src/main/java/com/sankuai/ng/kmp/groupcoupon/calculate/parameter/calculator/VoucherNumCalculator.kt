/*
 * Computes coupon counts directly from the parameter through VoucherPayHelper, using the weekday
 * variant when weekdays are given. It copies the deductible amount, available count,
 * cost-effective count and unavailability details into a new CouponPayNum.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.calculator

import com.sankuai.ng.kmp.campaign.VoucherPayHelper
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult

class VoucherNumCalculator(
    builderParam: BuilderParam,
    requestNum: Int
) : BaseCalculator(builderParam, requestNum) {

    override fun calculateCouponNum(param: VoucherPayAvailableNumParm, availableWeekdays: List<String>?): CouponPayNum {
        var voucherPayResult: VoucherPayAvailableNumResult
        // A null or empty weekday list uses computeAvailableNum; otherwise
        // computeAvailableNumOnWeekdays filters by the given weekdays.
        if (availableWeekdays.isNullOrEmpty()) {
            voucherPayResult = VoucherPayHelper.computeAvailableNum(param)
        } else {
            voucherPayResult = VoucherPayHelper.computeAvailableNumOnWeekdays(param, availableWeekdays)
        }
        val num = CouponPayNum()
        // Nullable numeric fields are passed through safe(), while unavailableReason is copied as
        // is.
        num.maxAmount = voucherPayResult.maxDeductibleAmount.safe()
        num.maxNum = voucherPayResult.availableNum.safe()
        num.effectiveNum = voucherPayResult.costEffectiveNum.safe()
        num.unavailableCode = voucherPayResult.unavailableCode.safe()
        num.unavailableReason = voucherPayResult.unavailableReason
        return num
    }
}
