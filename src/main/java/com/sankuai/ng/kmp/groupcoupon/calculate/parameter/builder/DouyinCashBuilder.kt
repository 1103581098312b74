/*
 * Supplies the Douyin cash pay rule for AbstractVoucherBuilder. The rule carries the Douyin cash
 * detail type, the deal value and the deal price as voucher income, with no exchange or limit
 * rules. The base class adds the deal restriction and the goods SKU ids after createPayRule
 * returns.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.DouyinCashPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class DouyinCashBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "DYDishBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createDouyinCashRule()
    }

    fun createDouyinCashRule(): DouyinCashPayRuleJVMWrapper {
        val douyinCashPayRule = DouyinCashPayRuleJVMWrapper.create().apply {
            // kDealValue and kVoucherIncome come from two different dealInfo fields, dealValue and
            // dealPrice.
            this.kPayDetailType = PayDetailTypeCodes.getDouyinCashType()
            this.kDealValue = builderParam.dealInfo.dealValue
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> DYCashBuilder = $douyinCashPayRule")

        return douyinCashPayRule
    }
}
