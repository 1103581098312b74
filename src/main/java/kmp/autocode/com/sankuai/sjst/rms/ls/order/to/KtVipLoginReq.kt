/*
 * Inline properties expose VipLoginReq's order id and version, the two card ids and the login
 * type, each forwarding to the matching accessor with no state of its own.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.VipLoginReq

inline var VipLoginReq.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

inline var VipLoginReq.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

/**
 * Long and non-null, unlike the String kThirdVipCardId.
 */
inline var VipLoginReq.kVipCardId: Long
    get() = this.vipCardId
    set(value) { this.vipCardId = value }

inline var VipLoginReq.kThirdVipCardId: String?
    get() = this.thirdVipCardId
    set(value) { this.thirdVipCardId = value }

inline var VipLoginReq.kLoginType: Int
    get() = this.loginType
    set(value) { this.loginType = value }
