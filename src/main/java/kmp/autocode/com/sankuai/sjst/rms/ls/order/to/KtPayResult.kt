/*
 * Maps five members of PayResult onto k-prefixed Kotlin properties, each delegating to the member
 * of the same name with no added logic.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.PayResult

public var PayResult.kStatus: Int
    get() = this.status
    set(value) { this.status = value }

public var PayResult.kTradeNo: String?
    get() = this.tradeNo
    set(value) { this.tradeNo = value }

public var PayResult.kCouponCode: String?
    get() = this.couponCode
    set(value) { this.couponCode = value }

/**
 * This is declared as a non-null Long, so null cannot be assigned to it from Kotlin.
 */
public var PayResult.kDealValue: Long
    get() = this.dealValue
    set(value) { this.dealValue = value }

public var PayResult.kPayDetailType: Int
    get() = this.payDetailType
    set(value) { this.payDetailType = value }
