/*
 * Inline properties forwarding to VipDiscountItem's type and discountValue accessors.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem

inline var VipDiscountItem.kType: String?
    get() = this.type
    set(value) { this.type = value }

/**
 * Non-null Int, so reads need no null check.
 */
inline var VipDiscountItem.kDiscountValue: Int
    get() = this.discountValue
    set(value) { this.discountValue = value }
