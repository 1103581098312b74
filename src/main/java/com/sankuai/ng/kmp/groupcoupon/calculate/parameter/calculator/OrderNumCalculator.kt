/*
 * Computes the maximum coupon count by checking the voucher rule against the order carried in the
 * parameter. When weekdays are given, the check is weekday-aware. Only maxNum is filled; goods
 * names, deal fields and the clamped count are added by BaseCalculator.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.calculator

import com.sankuai.ng.kmp.campaign.VoucherPayHelper
import com.sankuai.ng.kmp.campaign.getOrder
import com.sankuai.ng.kmp.campaign.getOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult

class OrderNumCalculator(
    builderParam: BuilderParam,
    requestNum: Int
) : BaseCalculator(builderParam, requestNum) {

    override fun calculateCouponNum(param: VoucherPayAvailableNumParm, availableWeekdays: List<String>?): CouponPayNum {
        var voucherPayResult: VoucherPayAvailableNumResult? = null

        // The rule is rebuilt from the parameter's orderPayRule, and the second constructor
        // argument is passed as null.
        val rule: AbstractOrderPayRule? = AbstractOrderPayRule(param.orderPayRule, null)
        // A null or empty weekday list selects checkVoucherCanUse2; otherwise
        // checkVoucherCanUseOnWeekdays receives the string weekdays.
        if (availableWeekdays.isNullOrEmpty()) {
            //常规计算
            if (rule != null) {
                val order = param.getOrder()
                // Without an order no check runs, so the result stays null and maxNum comes from
                // safe() applied to null.
                if (order != null) {
                    voucherPayResult = VoucherPayHelper.checkVoucherCanUse2(rule, order)
                }
            }
        } else {
            //按可用星期计算
            if (rule != null) {
                val order = param.getOrder()
                if (order != null) {
                    voucherPayResult = VoucherPayHelper.checkVoucherCanUseOnWeekdays(rule, order, availableWeekdays)
                }
            }
        }


        val num = CouponPayNum()
        // Uses the count available in the earliest payment, not a total count.
        num.maxNum = voucherPayResult?.availableNumInEarliestPay.safe()
        return num
    }
}
