/*
 * Supplies the coupon-cash pay rule for AbstractVoucherBuilder. The rule gets the coupon cash
 * detail type, the deal value, the deal price as voucher income and, when one is given, a limit
 * rule. The base class then adds the restriction and the SKU ids.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.CouponCashPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kLimitRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.toVoucherPayLimitRule
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class CouponCashBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "MTCashBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createCouponCashRule()
    }

    fun createCouponCashRule(): CouponCashPayRuleJVMWrapper {
        val couponCashPayRule = CouponCashPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getCouponCashType()
            this.kDealValue = builderParam.dealInfo.dealValue
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
            builderParam.limitParam?.let {
                // If limitParam is null or its conversion yields null, kLimitRule stays as
                // create() made it. The return@let skips only this assignment and leaves the rest
                // of the apply block to run.
                this.kLimitRule = it.toVoucherPayLimitRule() ?: return@let
            }
        }


        GroupCouponLogger.warn(
            tag,
            "[[build]] ---> couponCashPayRule = ${couponCashPayRule.ios}"
        )
        return couponCashPayRule
    }
}
