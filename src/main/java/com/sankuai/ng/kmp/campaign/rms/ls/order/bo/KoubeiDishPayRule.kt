/*
 * Gives callers a Long kVoucherIncome whose get and set act directly on the wrapper's rule object.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

// KoubeiDishPayRule 字段的扩展属性，读写委托给包装的 rule
var KoubeiDishPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) {
        rule.voucherIncome = value
    }
