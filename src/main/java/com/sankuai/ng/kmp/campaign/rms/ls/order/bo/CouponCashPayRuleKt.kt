/*
 * Maps three CouponCashPayRule fields onto the wrapper by calling the rule's own getters and
 * setters directly. Unlike the base-class properties, these never check the platform or the jvm
 * field.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule

/**
 * 对应 CouponCashPayRule.dealValue
 */
var CouponCashPayRuleJVMWrapper.kDealValue: Long
    get() = rule.getDealValue()
    set(value) {
        rule.setDealValue(value)
    }

/**
 * 对应 CouponCashPayRule.voucherIncome
 */
var CouponCashPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.getVoucherIncome()
    set(value) {
        rule.setVoucherIncome(value)
    }

/**
 * 对应 CouponCashPayRule.limitRule
 */
var CouponCashPayRuleJVMWrapper.kLimitRule: VoucherPayLimitRule
    get() = rule.getLimitRule()
    set(value) {
        rule.setLimitRule(value)
    }
