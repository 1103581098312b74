/*
 * Wraps a ZhiFuBaoDishPayRule and sets the inherited jvm and ios fields. The public constructor
 * always assigns rule, so the lateinit field is filled before use.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayRule

// 包装 ZhiFuBaoDishPayRule 的 JVM 实现
class ZhiFuBaoDishPayRuleJVMWrapper private constructor() : AbstractOrderPayRule() {
    lateinit var rule: ZhiFuBaoDishPayRule

    constructor(
        rule: ZhiFuBaoDishPayRule,
        jvm: com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule? = null,
        ios: AbstractOrderPayRuleIos? = null
    ) : this() {
        this.rule = rule
        this.jvm = jvm
        this.ios = ios
    }

    companion object {
        /**
         * Makes create() callable from Java as a static method on the class.
         */
        @JvmStatic
        fun create(): ZhiFuBaoDishPayRuleJVMWrapper {
            val rule = ZhiFuBaoDishPayRule()
            // Passing the same fresh rule as jvm means both references share one object; ios stays
            // null.
            return ZhiFuBaoDishPayRuleJVMWrapper(rule, rule)
        }
    }
}
