/*
 * Gives PayQueryReq k-prefixed Kotlin properties. Each one reads and writes the member of the same
 * name on the request directly and keeps no state of its own.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.PayQueryReq

public var PayQueryReq.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }

/**
 * This is typed as a non-null Int, so Kotlin callers cannot assign null to it.
 */
public var PayQueryReq.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }

public var PayQueryReq.kTradeNoList: List<String>?
    get() = this.tradeNoList
    set(value) { this.tradeNoList = value }

public var PayQueryReq.kCouponCodeList: List<String>?
    get() = this.couponCodeList
    set(value) { this.couponCodeList = value }

public var PayQueryReq.kCouponPlatform: String?
    get() = this.couponPlatform
    set(value) { this.couponPlatform = value }
