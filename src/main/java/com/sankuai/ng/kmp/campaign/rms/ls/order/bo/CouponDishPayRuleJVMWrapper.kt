/*
 * Wraps a CouponDishPayRule in the same way as CouponCashPayRuleJVMWrapper. create() builds one
 * rule and passes it as both rule and jvm, so the base-class properties act on it.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule

/**
 * 菜品(商品)券
 */
class CouponDishPayRuleJVMWrapper : AbstractOrderPayRule {

    /**
     * Assigned only by the public constructor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rule: CouponDishPayRule

    /**
     * Private, so code outside the class must go through a constructor or create() that supplies a
     * rule.
     */
    private constructor() : super()

    constructor(
        rule: CouponDishPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {

        @JvmStatic
        fun create(): CouponDishPayRuleJVMWrapper {
            val rule = CouponDishPayRule()
            return CouponDishPayRuleJVMWrapper(rule = rule, jvm = rule)
        }
    }

}
