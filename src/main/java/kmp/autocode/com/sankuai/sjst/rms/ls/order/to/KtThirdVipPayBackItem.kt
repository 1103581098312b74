/*
 * Wraps payId and reason of ThirdVipPayBackItem as k-prefixed nullable String properties that
 * forward to the item's own members.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackItem

public var ThirdVipPayBackItem.kPayId: String?
    get() = this.payId
    set(value) { this.payId = value }

public var ThirdVipPayBackItem.kReason: String?
    get() = this.reason
    set(value) { this.reason = value }
