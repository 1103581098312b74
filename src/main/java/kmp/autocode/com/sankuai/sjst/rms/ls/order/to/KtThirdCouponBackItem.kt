/*
 * Wraps discountNo and reason of ThirdCouponBackItem as k-prefixed nullable String properties that
 * read and write the item directly.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackItem

public var ThirdCouponBackItem.kDiscountNo: String?
    get() = this.discountNo
    set(value) { this.discountNo = value }

public var ThirdCouponBackItem.kReason: String?
    get() = this.reason
    set(value) { this.reason = value }
