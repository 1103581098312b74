/*
 * Adds k-prefixed properties to ServiceFeeRule that forward to its accessors;
 * OrderServiceFee.kRule hands out the rule they act on.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.ServiceFeeRule

var ServiceFeeRule.kType: Int
    get() = type
    set(value) {
        type = value
    }

var ServiceFeeRule.kPrice: Long
    get() = price
    set(value) {
        price = value
    }

/**
 * Typed Double, unlike the Long kPrice, and passed through with no range check.
 */
var ServiceFeeRule.kPercentage: Double
    get() = percentage
    set(value) {
        percentage = value
    }

var ServiceFeeRule.kExtendRule: String?
    get() = extendRule
    set(value) {
        extendRule = value
    }

var ServiceFeeRule.kInput: String?
    get() = input
    set(value) {
        input = value
    }
