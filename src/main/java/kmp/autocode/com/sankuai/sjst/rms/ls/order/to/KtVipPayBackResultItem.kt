/*
 * Inline properties over each field of VipPayBackResultItem, forwarding every read and write to
 * its accessors so an item from a VipPayBackResp pay list can be read field by field.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem

inline var VipPayBackResultItem.kPayId: String?
    get() = this.payId
    set(value) { this.payId = value }

inline var VipPayBackResultItem.kType: Int
    get() = this.type
    set(value) { this.type = value }

/**
 * kType, kPayed, kStatus and kCode are primitive and never null; the String properties may be null
 * and need checks.
 */
inline var VipPayBackResultItem.kPayed: Long
    get() = this.payed
    set(value) { this.payed = value }

inline var VipPayBackResultItem.kStatus: Boolean
    get() = this.status
    set(value) { this.status = value }

inline var VipPayBackResultItem.kCode: Int
    get() = this.code
    set(value) { this.code = value }

inline var VipPayBackResultItem.kMsg: String?
    get() = this.msg
    set(value) { this.msg = value }

inline var VipPayBackResultItem.kRefundId: String?
    get() = this.refundId
    set(value) { this.refundId = value }

inline var VipPayBackResultItem.kPayNo: String?
    get() = this.payNo
    set(value) { this.payNo = value }

inline var VipPayBackResultItem.kRefundPayNo: String?
    get() = this.refundPayNo
    set(value) { this.refundPayNo = value }
