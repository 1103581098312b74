/*
 * Gives DouyinCardPayRuleJVMWrapper three properties that get and set the matching fields of its
 * wrapped rule, storing nothing themselves.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

/**
 * DouyinCardPayRuleJVMWrapper 属性代理扩展
 */

var DouyinCardPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) { rule.dealValue = value }
var DouyinCardPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) { rule.voucherIncome = value }
var DouyinCardPayRuleJVMWrapper.kExchangeRules: Int
    get() = rule.exchangeRules
    set(value) { rule.exchangeRules = value }
