/*
 * Pairs a CouponCashPayRule with the AbstractOrderPayRule base; create() builds one rule and
 * passes it both as rule and as jvm.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule

/**
 * 代金券规则
 */
class CouponCashPayRuleJVMWrapper : AbstractOrderPayRule {

    /**
     * Reading rule before it is assigned throws UninitializedPropertyAccessException; only the
     * public constructor assigns it.
     */
    lateinit var rule: CouponCashPayRule

    private constructor() : super()

    constructor(
        rule: CouponCashPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {

        @JvmStatic
        fun create(): CouponCashPayRuleJVMWrapper {
            val rule = CouponCashPayRule()
            // Passing one object twice makes the base-class k-properties and the kDealValue
            // extensions edit the same instance.
            return CouponCashPayRuleJVMWrapper(rule = rule, jvm = rule)
        }
    }

}
