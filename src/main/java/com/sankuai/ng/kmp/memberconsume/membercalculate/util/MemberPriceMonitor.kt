/*
 * Builds and sends monitoring reports for member-price and old-discount events: matching,
 * applying, cancelling, and order calculation failure. Each public method creates a fresh report
 * object from MemberPayInfoFactoryWrap. It fills in the business id, order id, description, action
 * and an optional context map taken from the order, then hands the report to BusinessReporter. No
 * state is shared between calls apart from the constant key, so the methods can be called in any
 * order. The report is always sent, even when the order or its id is null; most fields then keep
 * whatever the factory set.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.util

import com.sankuai.ng.kmp.common.monitor.BusinessReporter
import com.sankuai.ng.kmp.common.monitor.bean.base.MemberPayInfoFactoryWrap
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.base.setKOrderId
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.ApplyResult
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MatchResult
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.OldDiscountApplyResult
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderId
object MemberPriceMonitor {
    /**
     * Context key for the order's discount list, used by every report that attaches discounts.
     */
    private const val DISCOUNTS_KEY = "discounts"

    /**
     * Uses the match result's disableReason as the description. No action is set, and the attached
     * context map is always empty. Fields are filled only when both the order and its id are
     * non-null.
     */
    fun reportMatchResult(matchResult: MatchResult, order: Order?) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        order?.let {
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
                bizInfo.desc = matchResult.disableReason
                bizInfo.setKContext(context)
            }
        }
        BusinessReporter.report(bizInfo)
    }

    /**
     * Attaches the order's discounts to the context when present. Description, action and context
     * are set only when the order has an id; without one, an unfilled report is still sent.
     */
    fun reportMatchSuccess(order: Order?) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        order?.let {
            val discounts = order.kDiscounts
            discounts?.let {
                context[DISCOUNTS_KEY] = discounts
            }
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
                bizInfo.desc = "匹配会员价成功"
                bizInfo.action = "matchMemberPriceSuccess"
                bizInfo.setKContext(context)
            }
        }
        BusinessReporter.report(bizInfo)
    }

    /**
     * Unlike the order-gated reporters, this sets description and action even when the order id is
     * null. No context is attached.
     */
    fun reportApplyFailure(applyResult: ApplyResult) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        applyResult.order.kOrderId?.let { orderId ->
            bizInfo.businessId = orderId
            bizInfo.setKOrderId(orderId)
        }
        bizInfo.desc = applyResult.conflictReason
        bizInfo.action = "applyMemberPriceFailure"
        BusinessReporter.report(bizInfo)
    }

    /**
     * Description, action and the context with discounts are set regardless of whether the order
     * has an id.
     */
    fun reportApplySuccess(applyResult: ApplyResult) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        val discounts = applyResult.order.kDiscounts
        discounts?.let {
            context[DISCOUNTS_KEY] = discounts
        }
        applyResult.order.kOrderId?.let { orderId ->
            bizInfo.businessId = orderId
            bizInfo.setKOrderId(orderId)
        }
        bizInfo.desc = "应用会员价成功"
        bizInfo.action = "applyMemberPriceSuccess"
        bizInfo.setKContext(context)
        BusinessReporter.report(bizInfo)
    }

    /**
     * The context gets the discounts and cancelId, but it is attached only when the order id
     * exists. A null order produces a report with no fields filled.
     */
    fun reportCancelSuccess(order: Order?, cancelId: Long) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        order?.let { order ->
            order.kDiscounts?.let {
                context[DISCOUNTS_KEY] = it
            }
            context["discountAmount"] = cancelId
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
                bizInfo.desc = "取消会员价成功"
                bizInfo.action = "cancelMemberPriceSuccess"
                bizInfo.setKContext(context)
            }
        }
        BusinessReporter.report(bizInfo)
    }

    /**
     * Fields are set only when the result carries an order with an id. No context is attached.
     */
    fun reportOldDiscountApplyFailure(oldDiscountApplyResult: OldDiscountApplyResult) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        oldDiscountApplyResult.order?.let { order ->
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
                bizInfo.desc = oldDiscountApplyResult.disableReason
                bizInfo.action = "applyOldDiscountFailure"
            }
        }
        BusinessReporter.report(bizInfo)
    }

    fun reportOldDiscountApplySuccess(oldDiscountApplyResult: OldDiscountApplyResult) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        oldDiscountApplyResult.order?.let { order ->
            order.kDiscounts?.let {
                context[DISCOUNTS_KEY] = it
            }
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
                bizInfo.desc = "应用老折扣成功"
                bizInfo.action = "applyOldDiscountSuccess"
                bizInfo.setKContext(context)
            }
        }
        BusinessReporter.report(bizInfo)
    }

    /**
     * Description, action and context depend only on a non-null order, not on its id. An order
     * without an id therefore still produces a described report.
     */
    fun reportCancelOldDiscountSuccess(order: Order?) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        order?.let { order ->
            order.kDiscounts?.let {
                context[DISCOUNTS_KEY] = it
            }
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
            }
            bizInfo.desc = "取消老折扣成功"
            bizInfo.action = "cancelOldDiscountSuccess"
            bizInfo.setKContext(context)
        }
        BusinessReporter.report(bizInfo)
    }

    /**
     * Stores the whole order in the context and sets result to -1. All of these fields are set
     * only when the result has an order with an id.
     */
    fun reportCalculateFailure(orderCalculateResult: OrderCalculateResult) {
        val bizInfo = MemberPayInfoFactoryWrap.create()
        val context = HashMap<String, Any>()
        orderCalculateResult.order?.let { order ->
            context["order discount"] = order
            order.kOrderId?.let { orderId ->
                bizInfo.businessId = orderId
                bizInfo.setKOrderId(orderId)
                bizInfo.desc = "算价失败"
                bizInfo.action = "orderCalculatorFailure"
                bizInfo.setKContext(context)
                bizInfo.result = -1
            }
        }
        BusinessReporter.report(bizInfo)
    }
}
