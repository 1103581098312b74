/*
 * Supplies the Douyin card pay rule for AbstractVoucherBuilder. It sets the Douyin card detail
 * type, the deal value, the deal price as voucher income and the exchange rules, and applies no
 * limit rule. The base class calls createPayRule once per parameter build and then adds the
 * restriction and the SKU ids.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.DouyinCardPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kExchangeRules
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class DouyinCardBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "DYCardBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createDouyinCardRule()
    }

    fun createDouyinCardRule(): DouyinCardPayRuleJVMWrapper {
        val douyinCardPayRule = DouyinCardPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getDouyinCardType()
            this.kDealValue = builderParam.dealInfo.dealValue
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
            // Exchange rules are taken from dealInfo unchanged, with no check for null or empty
            // here.
            this.kExchangeRules = builderParam.dealInfo.exchangeRules
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> DYCardBuilder = $douyinCardPayRule")
        return douyinCardPayRule
    }
}
