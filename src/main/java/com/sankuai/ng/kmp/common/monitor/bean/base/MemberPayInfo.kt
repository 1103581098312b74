/*
 * Mirror of the group-coupon helpers for the Java MemberPayInfo bean: each add function records a
 * member-pay trade number and result code as a MemberPayInfoDetail in the list for that trade
 * state. The bean's lists must already exist, since the helpers call add on them without creating
 * them.
 */
package com.sankuai.ng.kmp.common.monitor.bean.base

import com.sankuai.ng.business.common.monitor.bean.manage.bean.MemberPayInfo
import kotlin.Deprecated
import kotlin.ReplaceWith

/**
 * java bean extension in kt
 */
@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.setOrderType(orderType: Int) {
    // Takes a plain Int; no range or enum check happens here.
    this.orderType = orderType
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addUnPaidList(tradeNo: String, result: Int) {
    // Detail constructor order is (result, tradeNo), the reverse of these helpers' parameters.
    this.unPaidList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addPaidList(tradeNo: String, result: Int) {
    this.paidList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addCancelList(tradeNo: String, result: Int) {
    this.cancelList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addPayingList(tradeNo: String, result: Int) {
    this.payingList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addReFundingList(tradeNo: String, result: Int) {
    this.reFundingList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addPayFailList(tradeNo: String, result: Int) {
    this.payFailList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun MemberPayInfo.addRefundFailList(tradeNo: String, result: Int) {
    this.refundFailList.add(MemberPayInfo.MemberPayInfoDetail(result, tradeNo))
}

@Deprecated(
    message = "", replaceWith = ReplaceWith(
        expression = "KtMemberPayInfo",
        imports = ["com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo"]
    )
)
/**
 * Deprecated alias kept under this package name; ReplaceWith points callers to KtMemberPayInfo.
 */
typealias MemberPayInfo = com.sankuai.ng.business.common.monitor.bean.manage.bean.MemberPayInfo
