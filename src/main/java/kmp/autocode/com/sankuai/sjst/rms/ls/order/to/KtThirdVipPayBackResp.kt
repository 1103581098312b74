/*
 * Exposes the members of ThirdVipPayBackResp as k-prefixed Kotlin properties that forward directly
 * to the response. They include two per-item result lists and an Order object from the bo package.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackResultItem
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResultItem

public var ThirdVipPayBackResp.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

public var ThirdVipPayBackResp.kPayList: List<ThirdVipPayBackResultItem>?
    get() = this.payList
    set(value) { this.payList = value }

public var ThirdVipPayBackResp.kCouponList: List<ThirdCouponBackResultItem>?
    get() = this.couponList
    set(value) { this.couponList = value }

/**
 * This is the only property here whose type comes from outside the to package.
 */
public var ThirdVipPayBackResp.kOrder: Order?
    get() = this.order
    set(value) { this.order = value }
