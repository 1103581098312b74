/*
 * Exposes four fields of the wrapped rule on CouponDishPayRuleJVMWrapper as Kotlin properties.
 * Each getter and setter goes straight to `rule`, so the wrapper keeps no copy of its own and
 * every set changes that rule object at once.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule

/**
 * CouponDishPayRuleJVMWrapper 属性代理扩展
 */

// ==================== CouponDishPayRule ====================

var CouponDishPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) { rule.voucherIncome = value }
var CouponDishPayRuleJVMWrapper.kLimitRule: VoucherPayLimitRule
    get() = rule.limitRule
    set(value) { rule.limitRule = value }
var CouponDishPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) { rule.dealValue = value }
/**
 * Unlike the Long amounts above, this field is an Int, and it is passed through unchanged.
 */
var CouponDishPayRuleJVMWrapper.kExchangeRules: Int
    get() = rule.exchangeRules
    set(value) { rule.exchangeRules = value }
