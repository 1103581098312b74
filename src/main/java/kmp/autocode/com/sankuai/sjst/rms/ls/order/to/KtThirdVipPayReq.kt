/*
 * Adds inline Kotlin properties to ThirdVipPayReq for its order, pay list, coupon list and level
 * id; each reads and writes through the object's own getters and setters and holds no state of its
 * own.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.CouponItem
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.VipPayItem

inline var ThirdVipPayReq.kOrder: Order?
    get() = this.order
    set(value) { this.order = value }

inline var ThirdVipPayReq.kPayList: List<VipPayItem>?
    get() = this.payList
    set(value) { this.payList = value }

inline var ThirdVipPayReq.kCouponList: List<CouponItem>?
    get() = this.couponList
    set(value) { this.couponList = value }

inline var ThirdVipPayReq.kLevelId: String?
    get() = this.levelId
    set(value) { this.levelId = value }
