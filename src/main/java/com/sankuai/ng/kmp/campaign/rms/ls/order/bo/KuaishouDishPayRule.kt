/*
 * Exposes the wrapped rule's dealValue and voucherIncome as Long properties; every read and write
 * goes straight to that rule object.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

// KuaishouDishPayRule 字段的扩展属性，读写委托给包装的 rule
var KuaishouDishPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) {
        rule.dealValue = value
    }

var KuaishouDishPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) {
        rule.voucherIncome = value
    }
