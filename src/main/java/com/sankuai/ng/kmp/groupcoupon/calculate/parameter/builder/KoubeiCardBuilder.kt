/*
 * Supplies the Koubei card pay rule for AbstractVoucherBuilder. Only the Koubei card detail type
 * is set, and no deal value, price or exchange rules are read from builderParam here. The only
 * other fields the base class fills in are the restriction and the SKU ids.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.KoubeiCardPayRuleJVMWrapper
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class KoubeiCardBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "KBCardBuilder"
    override fun createPayRule(): AbstractOrderPayRule {
        return createKoubeiCardRule()
    }

    fun createKoubeiCardRule(): KoubeiCardPayRuleJVMWrapper {
        val koubeiCardPayRule = KoubeiCardPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getKoubeiCardType()
        }

        GroupCouponLogger.warn(tag, "[[build]] ---> koubeiCardPayRule = $koubeiCardPayRule")

        return koubeiCardPayRule
    }
}
