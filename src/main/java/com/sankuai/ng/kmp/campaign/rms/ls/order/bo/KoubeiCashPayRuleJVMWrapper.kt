/*
 * Wraps a KoubeiCashPayRule as an AbstractOrderPayRule. The rule is kept in `rule`, with optional
 * `jvm` and `ios` references alongside it.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayRule

import kotlin.jvm.JvmStatic

/**
 * 口碑现金券支付规则 JVM 包装类
 */
class KoubeiCashPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {

    /**
     * It stays unset only inside the private constructor, and every public path assigns it before
     * returning.
     */
    lateinit var rule: KoubeiCashPayRule

    constructor(
        rule: KoubeiCashPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        @JvmStatic
        fun create(): KoubeiCashPayRuleJVMWrapper {
            val rule = KoubeiCashPayRule()
            // The same rule instance is given as both `rule` and `jvm`, and `ios` defaults to
            // null.
            return KoubeiCashPayRuleJVMWrapper(rule, rule)
        }
    }
}
