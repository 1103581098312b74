/*
 * Supplies the Koubei cash pay rule for AbstractVoucherBuilder. The rule gets the Koubei cash
 * detail type, the deal value and the deal price, with no exchange or limit rules. The base class
 * then adds the deal restriction and the goods SKU ids.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.KoubeiCashPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class KoubeiCashBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {


    private val tag = "KBCashBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createKoubeiCashRule()
    }

    fun createKoubeiCashRule():KoubeiCashPayRuleJVMWrapper{
        val koubeiCashPayRule = KoubeiCashPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getKoubeiCashType()
            this.kDealValue = builderParam.dealInfo.dealValue
            // The deal price, not the deal value, becomes the voucher income.
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
        }

        GroupCouponLogger.warn(tag, "[[build]] ---> koubeiCashPayRule = $koubeiCashPayRule")
        return koubeiCashPayRule
    }
}
