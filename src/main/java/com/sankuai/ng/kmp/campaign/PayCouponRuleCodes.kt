/*
 * Exposes the DISH and CASH codes of PayCouponComputeRuleEnum as plain Int values.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum

/**
 * 支付券计算规则编码
 */
object PayCouponRuleCodes {
    fun getDishCode(): Int = PayCouponComputeRuleEnum.DISH.code

    fun getCashCode(): Int = PayCouponComputeRuleEnum.CASH.code
}
