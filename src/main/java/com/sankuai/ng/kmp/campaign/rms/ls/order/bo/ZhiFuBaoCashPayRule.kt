/*
 * Lets callers read and write dealValue and voucherIncome of the wrapped ZhiFuBao cash rule as
 * Long properties.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

// ZhiFuBaoCashPayRule 字段的扩展属性，读写委托给包装的 rule
var ZhiFuBaoCashPayRuleJVMWrapper.kDealValue: Long
    get() = rule.dealValue
    set(value) {
        rule.dealValue = value
    }

var ZhiFuBaoCashPayRuleJVMWrapper.kVoucherIncome: Long
    get() = rule.voucherIncome
    set(value) {
        rule.voucherIncome = value
    }
