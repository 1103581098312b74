/*
 * Exposes the members of ThirdVipPayBackReq as k-prefixed Kotlin properties. The two list
 * properties hold ThirdVipPayBackItem and ThirdCouponBackItem elements, which have k-prefixed
 * properties of their own.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackItem
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackItem
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq

public var ThirdVipPayBackReq.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

public var ThirdVipPayBackReq.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

public var ThirdVipPayBackReq.kPayList: List<ThirdVipPayBackItem>?
    get() = this.payList
    set(value) { this.payList = value }

/**
 * The type is nullable, so the list itself may be null as well as empty.
 */
public var ThirdVipPayBackReq.kCouponList: List<ThirdCouponBackItem>?
    get() = this.couponList
    set(value) { this.couponList = value }
