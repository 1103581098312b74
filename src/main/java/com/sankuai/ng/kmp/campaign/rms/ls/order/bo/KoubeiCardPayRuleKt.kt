/*
 * Two properties on KoubeiCardPayRuleJVMWrapper that pass `dealValue` and `voucherIncome` straight
 * through to its rule.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

/**
 * KoubeiCardPayRuleJVMWrapper 属性代理扩展
 */

var KoubeiCardPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) { rule.dealValue = value }
var KoubeiCardPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) { rule.voucherIncome = value }
