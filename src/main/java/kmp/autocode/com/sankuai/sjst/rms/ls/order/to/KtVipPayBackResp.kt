/*
 * Inline properties give VipPayBackResp's order version, pay list, coupon list and order
 * Kotlin-style access by forwarding every get and set to its accessors.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem

inline var VipPayBackResp.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

/**
 * Items are VipPayBackResultItem, whose fields are exposed by the inline properties in
 * KtVipPayBackResultItem.
 */
inline var VipPayBackResp.kPayList: List<VipPayBackResultItem>?
    get() = this.payList
    set(value) { this.payList = value }

inline var VipPayBackResp.kCouponList: List<CouponBackResultItem>?
    get() = this.couponList
    set(value) { this.couponList = value }

inline var VipPayBackResp.kOrder: Order?
    get() = this.order
    set(value) { this.order = value }
