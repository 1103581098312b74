/*
 * Supplies the Kuaishou dish pay rule for AbstractVoucherBuilder. Unlike the Douyin and Koubei
 * dish builders, it sets the deal value as well as the deal price as voucher income. The base
 * class then adds the restriction and the goods SKU ids.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.KuaishouDishPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kDealValue
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class KuaishouDishBuilder (
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "KSDishBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createKuaishouDishRule()
    }

    fun createKuaishouDishRule(): KuaishouDishPayRuleJVMWrapper {
        val kuaishouDishPayRule = KuaishouDishPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getKuaishouDishType()
            // This deal value is set on a dish rule here, which the Douyin and Koubei dish
            // builders do not do.
            this.kDealValue = builderParam.dealInfo.dealValue
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> KSDishBuilder = $kuaishouDishPayRule")
        return kuaishouDishPayRule
    }
}
