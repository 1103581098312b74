/*
 * Adapts six lambdas to PayCancelCallback so a coupon payment cancellation can be reported through
 * closures. Two response events pass the CouponPayCancelResp through: a cancel query result and an
 * already-cancelled notice. Four error kinds each pass their code and message to a dedicated
 * lambda. Nothing is merged, logged or reordered, so the caller decides how each outcome is
 * handled.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.ng.kmp.groupcoupon.callback.PayCancelCallback

/**
 * 券支付取消回调适配器
 * 用于将闭包回调转换为 PayCancelCallback 接口
 *
 * @param payCancelResultBlock 支付取消结果回调闭包
 * @param payCancelledBlock 支付已取消回调闭包
 * @param errorBlock 错误回调闭包
 * @param failedBlock 失败回调闭包
 * @param requestErrorBlock 网络请求错误闭包
 * @param baseErrorBlock 基础错误回调闭包
 */
internal class CouponPayCancelCallbackAdapter(
    private val payCancelResultBlock: (CouponPayCancelResp) -> Unit,
    private val payCancelledBlock: (CouponPayCancelResp) -> Unit,
    private val errorBlock: (code: Int, msg: String) -> Unit,
    private val failedBlock: (code: Int, msg: String) -> Unit,
    private val requestErrorBlock: (code: Int, msg: String) -> Unit,
    private val baseErrorBlock: (code: Int, msg: String) -> Unit
) : PayCancelCallback {

    /**
     * 支付取消查询结果
     */
    override fun onPayCancelResult(resp: CouponPayCancelResp) {
        // The same response type reaches either this lambda or payCancelledBlock, depending only
        // on which PayCancelCallback method the caller invokes.
        payCancelResultBlock(resp)
    }

    /**
     * 支付已取消
     */
    override fun onPayCancelled(resp: CouponPayCancelResp) {
        payCancelledBlock(resp)
    }

    /**
     * 错误回调
     */
    override fun onError(code: Int, msg: String) {
        errorBlock(code, msg)
    }

    /**
     * 支付失败
     */
    override fun onFailed(code: Int, msg: String) {
        failedBlock(code, msg)
    }

    /**
     * 网络请求错误
     */
    override fun onRequestError(code: Int, msg: String) {
        requestErrorBlock(code, msg)
    }

    /**
     * 基础错误
     */
    override fun onBaseError(code: Int, msg: String) {
        baseErrorBlock(code, msg)
    }
}
