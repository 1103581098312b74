/*
 * Inline properties forwarding to VipPayBackItem's payId and reason accessors; both may be null.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem

inline var VipPayBackItem.kPayId: String?
    get() = this.payId
    set(value) { this.payId = value }

inline var VipPayBackItem.kReason: String?
    get() = this.reason
    set(value) { this.reason = value }
