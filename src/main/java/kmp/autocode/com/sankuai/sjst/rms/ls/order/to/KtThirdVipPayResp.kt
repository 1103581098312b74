/*
 * Gives ThirdVipPayResp inline Kotlin properties for its order, pay list and coupon list; each
 * forwards to the Java accessor, and the nullable types make callers handle a missing value
 * explicitly.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.CouponResultItem
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.ls.order.to.VipPayResultItem

inline var ThirdVipPayResp.kOrder: Order?
    get() = this.order
    set(value) { this.order = value }

inline var ThirdVipPayResp.kPayList: List<VipPayResultItem>?
    get() = this.payList
    set(value) { this.payList = value }

inline var ThirdVipPayResp.kCouponList: List<CouponResultItem>?
    get() = this.couponList
    set(value) { this.couponList = value }
