/*
 * Wraps a ZhiFuBaoCashPayRule together with the inherited jvm and ios fields. The private no-arg
 * constructor is reached only through the public one, which always assigns rule.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayRule

// 包装 ZhiFuBaoCashPayRule 的 JVM 实现
class ZhiFuBaoCashPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {
    lateinit var rule: ZhiFuBaoCashPayRule

    constructor(
        rule: ZhiFuBaoCashPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        @JvmStatic
        fun create(): ZhiFuBaoCashPayRuleJVMWrapper {
            val rule = ZhiFuBaoCashPayRule()
            // The new rule doubles as the jvm object and ios is left null.
            return ZhiFuBaoCashPayRuleJVMWrapper(rule, rule)
        }
    }
}
