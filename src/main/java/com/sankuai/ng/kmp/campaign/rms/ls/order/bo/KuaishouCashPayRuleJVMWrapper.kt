/*
 * Wraps a KuaiShouCashPayRule and fills the jvm and ios fields inherited from
 * AbstractOrderPayRule. The public constructor always sets rule, so the lateinit field is ready
 * before any access.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayRule

// 包装 KuaiShouCashPayRule 的 JVM 实现
class KuaishouCashPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {
    lateinit var rule: KuaiShouCashPayRule

    constructor(
        rule: KuaiShouCashPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        fun create(): KuaishouCashPayRuleJVMWrapper {
            val rule = KuaiShouCashPayRule()
            // One fresh rule is passed as both rule and jvm, and ios stays null, so both
            // references point at the same object.
            return KuaishouCashPayRuleJVMWrapper(rule, rule)
        }
    }
}
