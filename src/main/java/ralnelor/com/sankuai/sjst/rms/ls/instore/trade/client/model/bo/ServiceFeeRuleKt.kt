/*
 * Adds read-write extension properties on ServiceFeeRule that forward each read to its getter and
 * each write to its setter, giving Kotlin code k-prefixed property access.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ServiceFeeRule

var ServiceFeeRule.kType: Int
        get() = this.type
        set(type) { this.setType(type) }

var ServiceFeeRule.kPrice: Long
        get() = this.price
        set(price) { this.setPrice(price) }

var ServiceFeeRule.kPercentage: Double
        get() = this.percentage
        set(percentage) { this.setPercentage(percentage) }

/**
 * Typed nullable, so null passes straight through to setExtendRule; kInput below behaves the same
 * way.
 */
var ServiceFeeRule.kExtendRule: String?
        get() = this.extendRule
        set(extendRule) { this.setExtendRule(extendRule) }

var ServiceFeeRule.kInput: String?
        get() = this.input
        set(input) { this.setInput(input) }
