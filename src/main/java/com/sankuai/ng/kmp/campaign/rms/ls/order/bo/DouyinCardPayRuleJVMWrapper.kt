/*
 * Wraps a DouYInCardPayRule so it can be used as an AbstractOrderPayRule. It holds the rule in
 * `rule`, next to optional `jvm` and `ios` references.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.DouYInCardPayRule

import kotlin.jvm.JvmStatic

/**
 * 抖音卡券支付规则 JVM 包装类
 */
class DouyinCardPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {

    /**
     * Every public way of building the wrapper sets this field. Only the private constructor
     * leaves it unset, and reading it in that state throws.
     */
    lateinit var rule: DouYInCardPayRule

    constructor(
        rule: DouYInCardPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        @JvmStatic
        fun create(): DouyinCardPayRuleJVMWrapper {
            val rule = DouYInCardPayRule()
            // The same instance fills both `rule` and `jvm`, so a change made through either one
            // is seen by both, while `ios` stays null.
            return DouyinCardPayRuleJVMWrapper(rule, rule)
        }
    }
}
