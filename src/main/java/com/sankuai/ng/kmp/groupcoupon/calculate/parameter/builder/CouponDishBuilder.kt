/*
 * Supplies the coupon-dish pay rule for AbstractVoucherBuilder, filled with the deal price, the
 * exchange rules and an optional limit rule. Unlike the other builders here, it can also give the
 * rule a cash actual-coupon type and the deal value. That happens in simple mode when there are no
 * goods rules.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayCouponRuleCodes
import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.CouponDishPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kExchangeRules
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kLimitRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.toVoucherPayLimitRule
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class CouponDishBuilder (
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "MTDishBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createCouponDishRule()
    }

    fun createCouponDishRule(): CouponDishPayRuleJVMWrapper {
        val couponDishPayRule = CouponDishPayRuleJVMWrapper.create()
            .apply {

                this.kPayDetailType = PayDetailTypeCodes.getCouponDishType()
                this.kVoucherIncome = builderParam.dealInfo.dealPrice
                this.kExchangeRules = builderParam.dealInfo.exchangeRules
                builderParam.limitParam?.let {
                    // A null limitParam or a null conversion result leaves kLimitRule as create()
                    // made it. The return@let skips only this assignment.
                    this.kLimitRule = it.toVoucherPayLimitRule() ?: return@let
                }

                // Both conditions must hold. With simple mode off, or with at least one goods rule
                // present, neither the actual coupon detail type nor the deal value is set, so the
                // rule keeps whatever create() gave those fields.
                if (builderParam.isMTCouponSimpleModeEnable && builderParam.goodsRules.isNullOrEmpty()){
                    this.kActualCouponDetailType = PayCouponRuleCodes.getCashCode()
                    this.kDealValue = builderParam.dealInfo.dealValue
                }
            }

        GroupCouponLogger.warn(tag, "[[build]] ---> couponDishPayRule = $couponDishPayRule")
        return couponDishPayRule
    }
}
