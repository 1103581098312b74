/*
 * Its getter and setter touch no wrapper state other than rule.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

// ZhiFuBaoDishPayRule 只暴露 voucherIncome 字段
var ZhiFuBaoDishPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) {
        rule.voucherIncome = value
    }
