/*
 * Inline properties over VipDiscountResp's placeOrder flag and order, forwarding every read and
 * write to its accessors.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp

/**
 * Boolean, so it is never null.
 */
inline var VipDiscountResp.kPlaceOrder: Boolean
    get() = this.placeOrder
    set(value) { this.placeOrder = value }

inline var VipDiscountResp.kOrder: Order?
    get() = this.order
    set(value) { this.order = value }
