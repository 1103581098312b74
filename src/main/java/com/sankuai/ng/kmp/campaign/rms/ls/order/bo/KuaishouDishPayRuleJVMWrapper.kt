/*
 * Wraps a KuaiShouDishPayRule and sets the inherited jvm and ios fields in one step. Because the
 * public constructor always assigns rule, the lateinit field cannot be read unset after
 * construction.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayRule

// 包装 KuaiShouDishPayRule 的 JVM 实现
class KuaishouDishPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {
    lateinit var rule: KuaiShouDishPayRule

    constructor(
        rule: KuaiShouDishPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        fun create(): KuaishouDishPayRuleJVMWrapper {
            val rule = KuaiShouDishPayRule()
            // The same object serves as rule and jvm, so a change made through either reference is
            // seen through the other.
            return KuaishouDishPayRuleJVMWrapper(rule, rule)
        }
    }
}
