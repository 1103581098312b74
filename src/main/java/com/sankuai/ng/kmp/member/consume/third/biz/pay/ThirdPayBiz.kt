/*
 * Exposes third-party member payment, pay-back, discount, code-verification cancel and pay-query
 * operations, plus member-price recalculation of an order, with every public override launching a
 * coroutine on the host and reporting through a callback. Plain calls turn one model flow into
 * cb.onSuccess for each emitted value and route upstream failures to
 * ThirdMemberResultHandler.handleError. Heavier calls hand this instance to separate lambda
 * objects, which reach its model, calculator and query helper through the internal fields. The pay
 * path cancels the payment, recalculates, and on any failure falls back to clearing member prices
 * and recalculating again.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCoroutineHost
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.ThirdMemberCalculateBiz
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.getUnpaidAmount
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.BaseApplyCalcParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderCalculateParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderDiscountParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.ng.kmp.member.consume.third.biz.query.ThirdMemberQueryBiz
import com.sankuai.ng.kmp.member.consume.third.model.ThirdVipPayService as ThirdPayModel
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp

import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kGoods
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPays
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kThirdMemberPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kPayList

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

/**
 * Each override returns as soon as its coroutine is launched, so callers get results only through
 * the callback, possibly after the call has returned.
 */
class ThirdPayBiz : ThirdMemberCoroutineHost(), ThirdVipPayService {
    internal val logTag = "ThirdPayBiz"
    /**
     * Aliased model class whose calls return flows; it is a different type from the
     * ThirdVipPayService interface implemented here.
     */
    internal val model = ThirdPayModel()
    internal val calculator = ThirdMemberCalculateBiz()
    internal val queryHelper = ThirdMemberQueryBiz()

    companion object {
        // Error code handed to the callback when calculator.canApply rejects the order;
        // invokeQueryAndCancelMemberPrice uses the same value as a literal.
        private const val CANCEL_PRICE_ERROR_CODE = 1001
    }

    override fun vipDiscount(req: VipDiscountReq, cb: ThirdMemberCallback<VipDiscountResp>) {
        launch {
            // The lambda object is built with this biz and invoked with no arguments inside the
            // launched coroutine.
            VipDiscountLambda(req, this@ThirdPayBiz, cb)()
        }
    }

    override fun thirdVipPay(
        req: ThirdVipPayReq,
        forceOperate: Boolean,
        cb: ThirdMemberCallback<ThirdVipPayResp>
    ) {
        launch {
            Logger.i(tag = logTag, msg = "[payPointAndAssets] payList: ${req.kPayList} forceOperate: $forceOperate")
            ThirdMemberMonitor.reportPayAssetsStart(req, forceOperate)
            // catch sits before collect, so failures from vipPay reach handleError and end the
            // flow, while an exception thrown inside cb.onSuccess is not caught by it.
            val subscribe = model.vipPay(req, forceOperate)
                .catch { e -> ThirdMemberResultHandler.handleError(cb, e) }
            subscribe.collect { cb.onSuccess(it) }
        }
    }

    override fun payBack(
        cancelCouponReq: OrderDiscountParams,
        callback: ThirdMemberCallback<ThirdVipPayBackResp>
    ) {
        launch {
            // Unlike the other delegates, this one also receives the launched CoroutineScope as
            // its invocation argument.
            CancelCouponCoroutine(cancelCouponReq, this@ThirdPayBiz, callback)(this)
        }
    }

    @FlowPreview
    override fun payVip(
        req: BaseApplyCalcParams,
        useFlow: Boolean,
        callback: ThirdMemberCallback<CalculateState>
    ) {
        launch {
            // Only req, this biz and the callback are passed on to the lambda.
            MemberPriceCalculateLambda(req, this@ThirdPayBiz, callback)()
        }
    }

    @FlowPreview
    override fun payWithParams(req: OrderCalculateParams, callback: ThirdMemberCallback<CalculateState>) {
        launch {
            Logger.i(tag = logTag, msg = "[cancelMemberPriceAndCalculate]applyParam: ${req.order} ")
            // This is checked before any flow exists, so the error is handed to the callback
            // directly and the launched coroutine returns.
            if (!calculator.canApply(req.order)) {
                ThirdMemberResultHandler.handleError(callback, ThirdMemberException().apply {
                    code = CANCEL_PRICE_ERROR_CODE
                    errorMsg = "撤销会员价失败"
                })
                return@launch
            }
            // the calculation runs on the order carried by the request
            req.calculateReq.orderCalculateParam.order = req.order
            // The flow may emit several CalculateState values, and each one is forwarded to
            // onSuccess.
            val subscribe = calculator.calculatePayFlow(req.calculateReq)
                .catch { e -> ThirdMemberResultHandler.handleError(callback, e) }
            subscribe.collect { callback.onSuccess(it) }
        }
    }

    @FlowPreview
    override fun payWithFlag(
        req: CouponApplyParams,
        needRetry: Boolean,
        callback: ThirdMemberCallback<CalculateState>
    ) {
        launch {
            // needRetry is passed through to the lambda together with the request.
            PayCouponAndCalculateLambda(req, needRetry, this@ThirdPayBiz, callback)()
        }
    }

    @FlowPreview
    override fun pay(
        req: PayContext,
        callback: ThirdMemberCallback<CalculateState>
    ) {
        launch {
            // Logs the trade id, the unpaid amount and the order's pays and discounts before
            // cancelling.
            Logger.i(tag = logTag, msg = "[cancelCouponAndCalculate] discountNo: " +
                        "${req.tradeId}needPay: ${req.calcReq.orderCalculateParam.order.getUnpaidAmount()}" +
                    " pays: ${req.calcReq.orderCalculateParam.order?.kPays} discounts: ${req.calcReq.orderCalculateParam.order?.kDiscounts}")
            // The cancel request is derived from the pay context and shared by the monitor reports
            // and the model call.
            val vipReq = req.toPayBackReq()
            ThirdMemberMonitor.reportCancelCouponStart(vipReq)
            // For each cancel response the pipeline reports success, swaps the response for
            // req.calcReq, then flattens the calculation flow so every state is reported and
            // delivered; a failure anywhere upstream, including after some states were already
            // delivered, triggers the fallback instead of handleError, and the exception itself is
            // dropped.
            val subscribe = model.vipPayCancel(vipReq)
                .onEach { ThirdMemberMonitor.reportCancelCouponSuccess(vipReq, it) }
                .transform { emit(req.calcReq) }
                .transform { param -> calculator.calculatePayFlow(param).collect { state -> emit(state) } }
                .onEach { ThirdMemberMonitor.reportCancelCouponCalculate(req, it) }
                .catch { invokeQueryAndCancelMemberPrice(req.calcReq, callback) }
            subscribe.collect { callback.onSuccess(it) }
        }
    }

    /**
     * Clears the third-party member prices of the order, cancels the member discount when present
     * and recalculates the order.
     */
    @FlowPreview
    internal suspend fun invokeQueryAndCancelMemberPrice(
        calculateParam: MemberCalculateParam,
        callback: ThirdMemberCallback<CalculateState>
    ) {
        // Fallback entry: it delivers its own results to the callback, since its caller's catch
        // emits nothing.
        Logger.i(tag = logTag, msg = "[查询会员价失败]")
        // With a null order, nothing runs and the callback receives no call at all.
        val order = calculateParam.orderCalculateParam.order
        order?.let {
            if (ThirdCalculateUtil.hasThirdMemberPrice(it)) {
                // Sets every goods entry's third-party member price to -1, but only when the order
                // is found to carry such prices.
                it.kGoods?.forEach { goods ->
                    goods?.kThirdMemberPrice = -1
                }
            }
            if (ThirdCalculateUtil.hasThirdMemberDiscount(it)) {
                Logger.i(tag = logTag, msg = "[撤销会员价]")
                // The error is handed to the callback directly, as nothing here catches it.
                if (!calculator.canApply(it)) {
                    ThirdMemberResultHandler.handleError(callback, ThirdMemberException().apply {
                        code = 1001
                        errorMsg = "撤销会员价失败"
                    })
                    return
                }
            }
            // Reached when the order has no third-party member discount or canApply accepts it; it
            // recalculates the already modified order.
            val subscribe = calculator.calculatePayFlow(calculateParam)
                .catch { e -> ThirdMemberResultHandler.handleError(callback, e) }
            subscribe.collect { state -> callback.onSuccess(state) }
        }
    }

    override fun payBackReq(
        req: ThirdVipPayBackReq,
        cb: ThirdMemberCallback<ThirdVipPayBackResp>
    ) {
        launch {
            // Cancels the payment only; unlike pay, no recalculation follows and errors go
            // straight to handleError.
            val subscribe = model.vipPayCancel(req)
                .catch { e -> ThirdMemberResultHandler.handleError(cb, e) }
            subscribe.collect { cb.onSuccess(it) }
        }
    }

    override fun cancelVerification(
        req: OrderCodeVerificationCancelReq,
        cb: ThirdMemberCallback<Int>
    ) {
        launch {
            // The emitted Int is passed to the callback unchanged.
            val subscribe = model.codeVerificationCancel(req)
                .catch { e -> ThirdMemberResultHandler.handleError(cb, e) }
            subscribe.collect { cb.onSuccess(it) }
        }
    }

    override fun queryPay(
        req: PayQueryReq,
        cb: ThirdMemberCallback<PayQueryResp>
    ) {
        launch {
            // Queries the pay result through model.queryPayResult.
            val subscribe = model.queryPayResult(req)
                .catch { e -> ThirdMemberResultHandler.handleError(cb, e) }
            subscribe.collect { cb.onSuccess(it) }
        }
    }

    override fun queryPayAsync(
        req: PayQueryReq,
        cb: ThirdMemberCallback<PayQueryResp>
    ) {
        launch {
            // Uses model.queryCancelResult, not the pay-result query used by queryPay.
            val subscribe = model.queryCancelResult(req)
                .catch { e -> ThirdMemberResultHandler.handleError(cb, e) }
            subscribe.collect { cb.onSuccess(it) }
        }
    }

}
