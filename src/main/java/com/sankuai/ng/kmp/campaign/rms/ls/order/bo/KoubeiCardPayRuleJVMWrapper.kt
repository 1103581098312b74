/*
 * Wraps a KoubeiCardPayRule as an AbstractOrderPayRule, holding it in `rule` together with
 * optional `jvm` and `ios` references.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayRule

import kotlin.jvm.JvmStatic

/**
 * 口碑卡券支付规则 JVM 包装类
 */
class KoubeiCardPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {

    lateinit var rule: KoubeiCardPayRule

    constructor(
        rule: KoubeiCardPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        /**
         * Makes the factory callable from Java as `KoubeiCardPayRuleJVMWrapper.create()`, without
         * going through `Companion`.
         */
        @JvmStatic
        fun create(): KoubeiCardPayRuleJVMWrapper {
            val rule = KoubeiCardPayRule()
            // A single fresh rule backs both `rule` and `jvm`, so the two can never diverge, and
            // `ios` stays null.
            return KoubeiCardPayRuleJVMWrapper(rule, rule)
        }
    }
}
