/*
 * Wraps a KoubeiDishPayRule as an AbstractOrderPayRule, storing it in `rule` next to optional
 * `jvm` and `ios` references.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayRule

import kotlin.jvm.JvmStatic

/**
 * 口碑菜品券支付规则 JVM 包装类
 */
class KoubeiDishPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {

    lateinit var rule: KoubeiDishPayRule

    /**
     * Both `jvm` and `ios` may be omitted and then default to null, but `rule` is always required.
     */
    constructor(
        rule: KoubeiDishPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        @JvmStatic
        fun create(): KoubeiDishPayRuleJVMWrapper {
            val rule = KoubeiDishPayRule()
            // One new rule fills both `rule` and `jvm`, so a change made through either is visible
            // in the other, and `ios` stays null.
            return KoubeiDishPayRuleJVMWrapper(rule, rule)
        }
    }
}
