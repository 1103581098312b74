/*
 * Supplies the Douyin dish pay rule for AbstractVoucherBuilder. Only the detail type and the deal
 * price as voucher income are set here. The base class adds the restriction and the SKU ids
 * afterwards.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.DouyinDishPayRuleJVMWrapper
import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.kVoucherIncome
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

internal class DouyinDishBuilder(
    builderParam: BuilderParam
) : AbstractVoucherBuilder(builderParam) {

    private val tag = "DYDishBuilder"

    override fun createPayRule(): AbstractOrderPayRule {
        return createDouyinDishRule()
    }

    fun createDouyinDishRule(): DouyinDishPayRuleJVMWrapper {
        val douyinDishPayRule = DouyinDishPayRuleJVMWrapper.create().apply {
            this.kPayDetailType = PayDetailTypeCodes.getDouyinDishType()
            // No deal value is set for this rule, unlike the Douyin cash and card builders.
            this.kVoucherIncome = builderParam.dealInfo.dealPrice
        }
        GroupCouponLogger.warn(tag, "[[build]] ---> DYDishBuilder = $douyinDishPayRule")
        return douyinDishPayRule
    }
}
