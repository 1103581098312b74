/*
 * Inline properties over VipDiscountReq's discount list and order; each get and set goes directly
 * to the object's accessors, so nothing is stored here.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq

inline var VipDiscountReq.kDiscountList: List<VipDiscountItem>?
    get() = this.discountList
    set(value) { this.discountList = value }

inline var VipDiscountReq.kOrder: Order?
    get() = this.order
    set(value) { this.order = value }
