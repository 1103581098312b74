/*
 * Inline properties over VipPayBackReq's order id, order version, pay list and coupon list; each
 * get and set calls straight through to the object's accessors.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.CouponBackItem
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq

inline var VipPayBackReq.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

/**
 * Non-null Int, while the other three properties here may be null.
 */
inline var VipPayBackReq.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

inline var VipPayBackReq.kPayList: List<VipPayBackItem>?
    get() = this.payList
    set(value) { this.payList = value }

inline var VipPayBackReq.kCouponList: List<CouponBackItem>?
    get() = this.couponList
    set(value) { this.couponList = value }
