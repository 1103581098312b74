/*
 * Lets callers read and write dealValue and voucherIncome of the wrapped rule as Long properties;
 * they keep no state of their own.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

// KuaishouCashPayRule 字段的扩展属性，读写委托给包装的 rule
var KuaishouCashPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) {
        rule.dealValue = value
    }

var KuaishouCashPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) {
        rule.voucherIncome = value
    }
