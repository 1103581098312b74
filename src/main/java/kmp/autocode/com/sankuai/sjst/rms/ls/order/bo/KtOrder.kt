/*
 * Exposes fields of the Java Order object as Kotlin extension properties with a k prefix. Each
 * getter and setter passes straight to the matching accessor on the same instance, with no checks
 * or conversion. Properties with nullable types pass null through unchanged, and kDeepCopy
 * forwards to deepCopy.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderBase
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.ls.order.bo.OrderPay
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff
import com.sankuai.sjst.rms.ls.order.bo.SubOrder

var Order.kOrderId: String?
    get() = this.orderId
    set(value) { this.orderId = value }
var Order.kOrderVersion: Int
    get() = this.orderVersion
    set(value) { this.orderVersion = value }
var Order.kPoiId: Int
    get() = this.poiId
    set(value) { this.poiId = value }
var Order.kBase: OrderBase?
    get() = this.base
    set(value) { this.base = value }
var Order.kGoods: List<OrderGoods>?
    get() = this.goods
    set(value) { this.goods = value }
var Order.kPays: List<OrderPay>?
    get() = this.pays
    set(value) { this.pays = value }
var Order.kDiscounts: List<OrderDiscount>?
    get() = this.discounts
    set(value) { this.discounts = value }
var Order.kSubs: List<SubOrder>?
    get() = this.subs
    set(value) { this.subs = value }
var Order.kStaffs: List<OrderStaff>?
    get() = this.staffs
    set(value) { this.staffs = value }
/**
 * kServiceFee and kServiceFees map to separate accessors. Nothing in these wrappers keeps the
 * single fee and the list in step, so code that writes one must not assume the other changes.
 */
var Order.kServiceFee: OrderServiceFee?
    get() = this.serviceFee
    set(value) { this.serviceFee = value }
var Order.kServiceFees: List<OrderServiceFee>?
    get() = this.serviceFees
    set(value) { this.serviceFees = value }
/**
 * The result is typed Order?, so callers must handle a null copy.
 */
fun Order.kDeepCopy(): Order? = this.deepCopy()
