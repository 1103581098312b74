/*
 * Supplies the Koubei dish pay rule for AbstractVoucherBuilder. Only the Koubei dish detail type
 * and the deal price as voucher income are set. The base class fills in the restriction and the
 * SKU ids after createPayRule returns.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.KoubeiDishPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class KoubeiDishBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "KBDishBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createKoubeiDishRule()
    }

    fun createKoubeiDishRule(): KoubeiDishPayRuleJVMWrapper {
        val koubeiDishPayRule = KoubeiDishPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getKoubeiDishType()
            // No deal value or exchange rules are set for this rule, unlike the cash builders,
            // which also set a deal value.
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> koubeiDishPayRule = $koubeiDishPayRule")
        return koubeiDishPayRule
    }
}
