package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.DouyinCardPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.setKDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.setKExchangeRules
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.setKVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class DouyinCardBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "DYCardBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createDouyinCardRule()
    }

    /**
     * The card rule carries deal value, voucher income and exchange rules.
     */
    fun createDouyinCardRule(): DouyinCardPayRuleJVMWrapper {
        val douyinCardPayRule = DouyinCardPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.douyinCardType
            // Deal value comes from dealValue, while voucher income below comes from dealPrice.
            this.setKDealValue(builderParam.dealInfo.dealValue)
            this.setKVoucherIncome(builderParam.dealInfo.dealPrice)
            this.setKExchangeRules(builderParam.dealInfo.exchangeRules)
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> DYCardBuilder = $douyinCardPayRule")
        return douyinCardPayRule
    }
}
