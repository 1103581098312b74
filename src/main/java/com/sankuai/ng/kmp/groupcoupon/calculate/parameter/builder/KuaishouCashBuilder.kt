/*
 * Supplies the Kuaishou cash pay rule for AbstractVoucherBuilder. The rule gets the Kuaishou cash
 * detail type, the deal value and the deal price as voucher income, with no exchange or limit
 * rules. The base class adds the deal restriction and the goods SKU ids afterwards.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.KuaishouCashPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class KuaishouCashBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "KSCashBuilder"
    override fun createPayRule(): AbstractOrderPayRule {
        return createKuaishouCashRule()
    }

    fun createKuaishouCashRule(): KuaishouCashPayRuleJVMWrapper {
        val kuaishouCashPayRule = KuaishouCashPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getKuaishouCashType()
            // Deal value and voucher income come from separate dealInfo fields, dealValue and
            // dealPrice, so the two can differ.
            this.kDealValue = builderParam.dealInfo.dealValue
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
        }

        GroupCouponLogger.warn(tag, "[[build]] ---> KSCashBuilder = $kuaishouCashPayRule")
        return kuaishouCashPayRule
    }
}
