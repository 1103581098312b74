/*
 * Wraps a DouYinCashPayRule as an AbstractOrderPayRule. The rule is kept in `rule`, and the
 * wrapper also carries optional `jvm` and `ios` references.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayRule

import kotlin.jvm.JvmStatic

/**
 * 抖音现金券支付规则 JVM 包装类
 */
class DouyinCashPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {

    lateinit var rule: DouYinCashPayRule

    /**
     * The private no-arg constructor runs first, and then this body assigns all three references,
     * so `rule` is set before any caller can reach it.
     */
    constructor(
        rule: DouYinCashPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        @JvmStatic
        fun create(): DouyinCashPayRuleJVMWrapper {
            val rule = DouYinCashPayRule()
            // Passing the new rule twice makes `rule` and `jvm` alias one object, and `ios` is
            // left null.
            return DouyinCashPayRuleJVMWrapper(rule, rule)
        }
    }
}
