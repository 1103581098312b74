package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

/**
 * DouyinDishPayRuleJVMWrapper 属性代理扩展
 */

var DouyinDishPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) { rule.voucherIncome = value }
