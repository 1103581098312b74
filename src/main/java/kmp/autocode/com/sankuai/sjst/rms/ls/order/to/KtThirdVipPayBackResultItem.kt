/*
 * Gives ThirdVipPayBackResultItem nine k-prefixed Kotlin properties, each reading and writing the
 * same-named member directly. These are the same objects that kPayList of ThirdVipPayBackResp
 * holds.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResultItem

public var ThirdVipPayBackResultItem.kPayId: String?
    get() = this.payId
    set(value) { this.payId = value }

public var ThirdVipPayBackResultItem.kType: Int
    get() = this.type
    set(value) { this.type = value }

/**
 * This is a non-null Long, while kType, kStatus and kCode are Int.
 */
public var ThirdVipPayBackResultItem.kPayed: Long
    get() = this.payed
    set(value) { this.payed = value }

public var ThirdVipPayBackResultItem.kStatus: Int
    get() = this.status
    set(value) { this.status = value }

public var ThirdVipPayBackResultItem.kCode: Int
    get() = this.code
    set(value) { this.code = value }

public var ThirdVipPayBackResultItem.kMsg: String?
    get() = this.msg
    set(value) { this.msg = value }

/**
 * This is nullable, like kPayNo and kRefundPayNo below, so an item may carry none of these three
 * values.
 */
public var ThirdVipPayBackResultItem.kRefundId: String?
    get() = this.refundId
    set(value) { this.refundId = value }

public var ThirdVipPayBackResultItem.kPayNo: String?
    get() = this.payNo
    set(value) { this.payNo = value }

public var ThirdVipPayBackResultItem.kRefundPayNo: String?
    get() = this.refundPayNo
    set(value) { this.refundPayNo = value }
