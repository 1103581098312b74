/*
 * Gives SubOrder nullable k-prefixed properties over its id, base record and child lists, each
 * forwarding to the matching accessor and keeping no state of its own. Elements of the staff and
 * service fee lists can then be read and changed through their own k-prefixed extensions.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderBase
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import com.sankuai.sjst.rms.ls.order.bo.OrderPay
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff
import com.sankuai.sjst.rms.ls.order.bo.SubOrder

var SubOrder.kOrderId: String?
    get() = orderId
    set(value) {
        orderId = value
    }

var SubOrder.kBase: OrderBase?
    get() = base
    set(value) {
        base = value
    }

var SubOrder.kStaffs: List<OrderStaff>?
    get() = staffs
    set(value) {
        staffs = value
    }

/**
 * This setter forwards only to serviceFee and leaves serviceFees untouched; the list property
 * below does the same the other way round.
 */
var SubOrder.kServiceFee: OrderServiceFee?
    get() = serviceFee
    set(value) {
        serviceFee = value
    }

var SubOrder.kServiceFees: List<OrderServiceFee>?
    get() = serviceFees
    set(value) {
        serviceFees = value
    }

var SubOrder.kPays: List<OrderPay>?
    get() = pays
    set(value) {
        pays = value
    }

var SubOrder.kDiscounts: List<OrderDiscount>?
    get() = discounts
    set(value) {
        discounts = value
    }
