/*
 * Adds getter and setter extensions to Order, TimeLimitRule, VoucherPayLimitRule and
 * VoucherPayAvailableNumParm. Most of them read or assign one property directly. A few do more
 * work. setCheckTime turns a Long into a Date. setOrderPayRule stores the JVM object taken from an
 * AbstractOrderPayRule, and getOrderPayRule wraps the stored value in a new AbstractOrderPayRule.
 * copyOrder delegates to deepCopy. A setter and its getter can therefore hand back different
 * objects for the pay rule.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderBase
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import com.sankuai.sjst.rms.ls.order.bo.SubOrder
import com.sankuai.sjst.rms.ls.order.bo.TimeLimitRule
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm
import java.util.Date

fun Order.getBase(): OrderBase? {
    return this.base
}

fun Order.setBase(base: OrderBase?) {
    this.base = base
}

fun Order.getSubOrders(): MutableList<SubOrder>? {
    return this.subs
}

fun Order.setSubOrders(subs: List<SubOrder>?) {
    this.subs = subs
}

fun Order.setOrderVersion(version: Int) {
    this.orderVersion = version
}

/**
 * Delegates to deepCopy. The result is declared nullable, so callers must check it.
 */
fun Order.copyOrder(): Order? {
    return this.deepCopy()
}

fun Order.getDiscounts(): List<OrderDiscount> {
    return this.discounts
}

fun Order.setDiscounts(value: List<OrderDiscount>) {
    this.discounts = value
}

fun Order.getOrderId(): String? {
    return this.orderId
}

fun Order.setOrderId(orderId: String?) {
    this.orderId = orderId
}

fun TimeLimitRule.setStartDate(startDate: Long) {
    this.startDate = startDate
}

fun TimeLimitRule.setEndDate(endDate: Long) {
    this.endDate = endDate
}


fun TimeLimitRule.setAvailableTime(availableTime: List<String>) {
    this.availableTime = availableTime
}

fun TimeLimitRule.setWeekdays(weekdays: List<Int>) {
    this.weekdays = weekdays
}

fun TimeLimitRule.setUnavailableDate(unavailableDate: List<String>) {
    this.unavailableDate = unavailableDate
}

fun VoucherPayLimitRule.setMaxAvailableNum(maxAvailableNum: Int) {
    this.maxAvailableNum = maxAvailableNum
}

/**
 * [VoucherPayLimitRule.checkTime] 由时间戳转为了 [Date]
 * */
fun VoucherPayLimitRule.setCheckTime(checkTime: Long) {
    // Date(long) reads the value as milliseconds since the epoch, so pass milliseconds, not
    // seconds.
    this.checkTime = Date(checkTime)
}

fun VoucherPayLimitRule.setDealId(dealId: String) {
    this.dealId = dealId
}

fun VoucherPayLimitRule.setTimeLimitRule(timeLimitRule: TimeLimitRule) {
    this.timeLimitRule = timeLimitRule
}

fun VoucherPayAvailableNumParm.setOrder(order: Order) {
    this.order = order
}

fun VoucherPayAvailableNumParm.setAutoOddmentPayType(autoOddmentPayType: Int) {
    this.autoOddmentPayType = autoOddmentPayType
}

fun VoucherPayAvailableNumParm.setAutoOddmentType(autoOddmentType: Int) {
    this.autoOddmentType = autoOddmentType
}

/**
 * 写入 [AbstractOrderPayRule] 包装的 JVM 规则对象
 * */
fun VoucherPayAvailableNumParm.setOrderPayRule(rule: AbstractOrderPayRule) {
    // Stores the unwrapped JVM object, not the wrapper, so a later getOrderPayRule call returns a
    // new wrapper rather than this instance.
    this.orderPayRule = rule.getAbstractOrderPayRuleJVM()
}

fun VoucherPayAvailableNumParm.getOrder(): Order? {
    return this.order
}

/**
 * 将 [VoucherPayAvailableNumParm.orderPayRule] 包装为 [AbstractOrderPayRule]
 * */
fun VoucherPayAvailableNumParm.getOrderPayRule(): AbstractOrderPayRule? {
    // Always builds a new wrapper, with null as the second argument, even when orderPayRule is
    // null. The result is therefore never null despite the nullable return type.
    return AbstractOrderPayRule(this.orderPayRule, null)
}

fun VoucherPayAvailableNumParm.getAutoOddmentPayType(): Int {
    return this.autoOddmentPayType
}

fun VoucherPayAvailableNumParm.getAutoOddmentType(): Int {
    return this.autoOddmentType
}

fun VoucherPayLimitRule.getTimeLimitRule(): TimeLimitRule? {
    return this.timeLimitRule
}

fun TimeLimitRule.getWeekdays(): MutableList<Int>? {
    return this.weekdays
}
