/*
 * Builds request and response models for coupon pay query and batch cancel from a
 * GroupCouponSelectionCallback and ApiException data, and logs each result. Query and cancel
 * requests take the same three fields from the callback. A batch cancel response is filled from a
 * PayQueryResp in one of two ways: onto an existing cancel response, or as a new one. Both ways go
 * through one private converter that turns each PayResult into a CouponPayRevoke.
 */
package com.sankuai.ng.kmp.business.payability.expect

import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.sjst.rms.ls.order.to.PayResult

/**
 * 支付转换工具类
 * 提供支付相关数据模型之间的转换方法。
 *
 */
object PayConverterUtils {

    private const val LOG_TAG = "KMP_PAY_KTConverterUtils"

    /**
     * 转换为ApiException
     */
    fun convertToApiException(e: KMPApiException?): ApiException {
        // Copies each field from the KMPApiException. A null input still yields an exception, with
        // a null cause, errorCode -1, handle false, and null message, extra and type.
        val exception = ApiException(e?.originalCause)
        exception.errorCode(e?.errorCode ?: -1)
        exception.errorMsg(e?.errorMsg)
        exception.addExtra(e?.extra)
        exception.setHandle(e?.isHandle ?: false)
        exception.errorType(e?.errorType)
        LogHelper.info(LOG_TAG, "convert apiException:$exception")
        return exception
    }

    /**
     * 转换为支付查询请求
     */
    fun toPayQueryReq(
        list: List<String>?,
        payNos: List<String>?,
        selectionCallback: GroupCouponSelectionCallback?
    ): PayQueryReq {
        if (selectionCallback == null) {
            return PayQueryReq()
        }
        // Mapping: message becomes orderId, count becomes orderVersion, and requestId becomes
        // couponPlatform. If the callback is null, an empty PayQueryReq is returned and payNos is
        // not applied.
        val payQueryReq = PayQueryReq()
        payQueryReq.orderId = selectionCallback.message
        payQueryReq.orderVersion = selectionCallback.count
        payQueryReq.payNos = payNos
        payQueryReq.couponPlatform = selectionCallback.requestId
        LogHelper.info(LOG_TAG, "converterToKTCancelPayQueryReq:$payQueryReq")
        return payQueryReq
    }

    /**
     * 转换为优惠券支付批量取消请求
     */
    fun toCouponPayBatchCancelReq(
        list: List<String>?,
        payNos: List<String>?,
        selectionCallback: GroupCouponSelectionCallback?
    ): CouponPayBatchCancelReq {
        // Same mapping as toPayQueryReq; a null callback returns an empty request.
        if (selectionCallback == null) {
            return CouponPayBatchCancelReq()
        }
        val batchCancelReq = CouponPayBatchCancelReq()
        batchCancelReq.orderId = selectionCallback.message
        batchCancelReq.orderVersion = selectionCallback.count
        batchCancelReq.couponPlatform = selectionCallback.requestId
        batchCancelReq.payNos = payNos
        LogHelper.info(LOG_TAG, "converterToKTCouponPayBatchCancelReq:$batchCancelReq")
        return batchCancelReq
    }

    /**
     * 合并批量取消响应和支付查询响应
     */
    fun mergeBatchCancelResp(resp: PayQueryResp?, cancelResp: CouponPayBatchCancelResp?): CouponPayBatchCancelResp? {
        // Both inputs must be non-null, or null is returned. Otherwise the method modifies the
        // passed cancelResp and returns that same instance. Its revokes are replaced by revokes
        // built from the query's payList, and all its other fields are left as they were.
        if (resp == null) {
            return null
        }
        if (cancelResp == null) {
            return null
        }
        val payResults = resp.payList
        val couponPayRevokes = convertPayResultToCouponPayRevoke(payResults)

        // The revokes are wrapped in a fresh mutable list before assignment.
        val tempList = mutableListOf<CouponPayRevoke>().apply { addAll(couponPayRevokes) }
        cancelResp.couponPayRevokes = tempList

        LogHelper.info(LOG_TAG, "mergeBatchCancelResp:$cancelResp")
        return cancelResp
    }

    /**
     * 生成批量取消响应
     */
    fun generateBatchCancelResp(resp: PayQueryResp?): CouponPayBatchCancelResp? {
        if (resp == null) {
            return null
        }
        // Unlike the merge, this creates a new response that carries only the query's orderVersion
        // and the converted revokes.
        val result = CouponPayBatchCancelResp()
        result.orderVersion = resp.orderVersion
        val payResults = resp.payList
        val couponPayRevokes = convertPayResultToCouponPayRevoke(payResults)
        result.couponPayRevokes = couponPayRevokes
        LogHelper.info(LOG_TAG, "generateBatchCancelResp:$result")
        return result
    }

    /**
     * 将支付结果转换为优惠券支付撤销
     */
    private fun convertPayResultToCouponPayRevoke(list: List<PayResult>): List<CouponPayRevoke> {
        val couponList = mutableListOf<CouponPayRevoke>()
        // An empty list returns early as an empty list, without logging.
        if (list.isEmpty()) {
            return couponList
        }
        // Produces one revoke per PayResult, in input order; two results give two revokes. Status
        // goes to payStatus, and reason is set to an empty string instead of being read from the
        // result.
        for (result in list) {
            val couponPayRevoke = CouponPayRevoke()
            couponPayRevoke.payStatus = result.status
            couponPayRevoke.payDetailType = result.payDetailType
            couponPayRevoke.dealValue = result.dealValue
            couponPayRevoke.reason = ""
            couponPayRevoke.couponCode = result.couponCode
            couponPayRevoke.encryptedCode = result.encryptedCode
            couponPayRevoke.payNo = result.payNo
            couponPayRevoke.tradeNo = result.tradeNo
            couponList.add(couponPayRevoke)
        }
        LogHelper.info(LOG_TAG, "convertPayResultToCouponPayRevoke:$couponList")
        return couponList
    }
}
