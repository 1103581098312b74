/*
 * Two properties that get and set `dealValue` and `voucherIncome` on the wrapped
 * KoubeiCashPayRule, with no state of their own.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

/**
 * KoubeiCashPayRuleJVMWrapper 属性代理扩展
 */

var KoubeiCashPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) { rule.dealValue = value }
var KoubeiCashPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) { rule.voucherIncome = value }
