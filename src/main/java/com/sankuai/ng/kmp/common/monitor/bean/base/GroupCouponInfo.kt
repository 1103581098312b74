/*
 * Kotlin extension mutators for the Java GroupCouponInfo bean, which keeps one list per coupon
 * trade state: unpaid, paid, cancelled, paying, refunding, pay failed and refund failed. Each add
 * function wraps a trade number and result code in a GroupCouponInfoDetail and appends it to the
 * matching list, while setOrderType writes the order type field directly.
 */
package com.sankuai.ng.kmp.common.monitor.bean.base

import com.sankuai.ng.business.common.monitor.bean.manage.bean.GroupCouponInfo
import kotlin.Deprecated
import kotlin.ReplaceWith

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.setOrderType(orderType: Int) {
    this.orderType = orderType
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addUnPaidList(tradeNo: String, result: Int) {
    // Parameters arrive as (tradeNo, result) but the detail constructor takes (result, tradeNo);
    // keep that swap when adding new list helpers.
    this.unPaidList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addPaidList(tradeNo: String, result: Int) {
    this.paidList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addCancelList(tradeNo: String, result: Int) {
    this.cancelList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addPayingList(tradeNo: String, result: Int) {
    this.payingList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addReFundingList(tradeNo: String, result: Int) {
    this.reFundingList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addPayFailList(tradeNo: String, result: Int) {
    this.payFailList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun GroupCouponInfo.addRefundFailList(tradeNo: String, result: Int) {
    this.refundFailList.add(GroupCouponInfo.GroupCouponInfoDetail(result, tradeNo))
}

@Deprecated(
    message = "KtGroupCouponInfo", replaceWith = ReplaceWith(
        expression = "KtGroupCouponInfo",
        imports = ["com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtGroupCouponInfo"]
    )
)
/**
 * Exposes the Java bean under this package's name while marked deprecated in favour of
 * KtGroupCouponInfo.
 */
typealias GroupCouponInfo = com.sankuai.ng.business.common.monitor.bean.manage.bean.GroupCouponInfo
