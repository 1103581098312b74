/*
 * Computes a third-party member's payable amount and discount state for an order. Two flows run in
 * parallel: the order's amount due and the shared or mutually exclusive relations among four
 * third-party discount types. They are combined into a CalculateState. When the third-party coupon
 * is enabled, that state goes on to a cloud calculation whose transformed results are emitted
 * instead. The public entry points launch coroutines on the inherited host scope and report
 * results to the caller's callback, so they return before any result arrives.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCoroutineHost
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberOrderParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderInfoTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import com.sankuai.ng.kmp.member.consume.third.model.OrderCalculator
import com.sankuai.ng.kmp.member.consume.third.model.ThirdVipMemberCalculateFacade
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountTypes
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculatorFacade
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/** 第三方会员计算相关操作 */
class ThirdMemberCalculateBiz : ThirdMemberCoroutineHost(), ThirdMemberCalculator {

    /**
     * Tag used for every Logger call in this class.
     */
    internal val logTag: String = "ThirdCalculateBiz"

    /**
     * Supplies the flow for the cloud calculation stage in calculateVipAfterTempResult.
     */
    internal val thirdMemberModel = ThirdVipMemberCalculateFacade()

    /** 需要互斥处理的优惠 */
    private val globalDiscountTypes: List<GlobalDiscountType> =
        listOf(
            GlobalDiscountTypes.thirdMemberCoupon(),
            GlobalDiscountTypes.thirdCrmPointPay(),
            GlobalDiscountTypes.thirdCrmStorePay(),
            GlobalDiscountTypes.thirdMemberPrice()
        )

    /**
     * Results reach the callback through ThirdMemberResultHandler. Any exception thrown upstream
     * goes to handleError and ends collection. Every emitted state goes to handleSuccess, so one
     * call can produce several success callbacks.
     */
    @FlowPreview
    override fun calculateFlow(calReq: MemberCalculateParam, callback: ThirdMemberCallback<CalculateState>) {
        launch {
            calculatePayFlow(calReq)
                .catch { ThirdMemberResultHandler.handleError(callback, it) }
                .collect { ThirdMemberResultHandler.handleSuccess(callback, it) }
        }
    }

    /**
     * The work is handed to ApplyPointLambda together with this biz and the callback. The method
     * returns immediately, and the outcome is reported only through cb.
     */
    override fun calculateOrder(applyPointReq: MemberOrderParam, cb: ThirdMemberCallback<RedeemPointsInfo>) {
        launch {
            ApplyPointLambda(applyPointReq, this@ThirdMemberCalculateBiz, cb).run()
        }
    }


    /**
     * Delegates without change to the facade's third-party member price application.
     */
    override fun applyDiscount(param: BaseApplyParam): DiscountApplyResult {
        return DiscountCalculatorFacade.applyThirdMemberPrice2(param)
    }

    /**
     * Only checks whether the cancel call throws. Any Exception yields false, and normal
     * completion yields true. The cancel result itself is discarded.
     */
    override fun canApply(param: Order): Boolean {
        return try {
            DiscountCalculatorFacade.cancelThirdMemberPrice2(param)
            true
        } catch (e: Exception) {
            false
        }
    }


    /**
     * flatMapConcat handles first-stage states one at a time and finishes each inner flow before
     * taking the next. For example, a state with enabled = false is re-emitted unchanged through
     * flowOf.
     */
    @FlowPreview
    fun calculatePayFlow(calReq: MemberCalculateParam): Flow<CalculateState> {
        return calculateNeedPayAndSharedRelation(calReq)
            .flatMapConcat { calculateResult ->
                Logger.i(logTag, "[memberCalculate] 待支付金额：${calculateResult.needPay} 第三方优惠券是否可用：${calculateResult.enabled} 第三方积分抵现是否可用：${calculateResult.checked} 第三方余额抵现是否可用：${calculateResult.applied}")
                if (calculateResult.enabled) {
                    val order = calReq.orderCalculateParam.order
                    // If the order is null, a null OrderInfoTO is passed on to toCalculateReq.
                    val orderInfoTO: OrderInfoTO? = order?.let { order.toOrderInfoTO() }
                    val req = calReq.toCalculateReq(orderInfoTO)

                    // 第三方优惠券可用时，云端计算可用优惠券及积分抵扣情况
                    calculateVipAfterTempResult(req, calculateResult)
                } else {
                    flowOf(calculateResult)
                }
            }
    }

    /**
     * combine emits nothing until both flows have produced a value. After that, it emits with the
     * latest pair whenever either flow emits again. If either flow completes without emitting, the
     * result is empty.
     */
    private fun calculateNeedPayAndSharedRelation(calReq: MemberCalculateParam): Flow<CalculateState> {
        val needPayFlow = OrderCalculator.calculate(calReq.orderCalculateParam)
            .onStart {
                Logger.i(logTag, "[calculateNeedPayAndSharedRelation] 开始计算待支付金额")
                // Runs when collection of the amount-due flow starts, not when this method is
                // called.
                ThirdMemberMonitor.reportSharedRelationStart(calReq, globalDiscountTypes)
            }
        val sharedFlow = OrderCalculator.queryDiscountSharedRelation(calReq.orderCalculateParam.order, globalDiscountTypes)
            .onStart { Logger.i(logTag, "[calculateNeedPayAndSharedRelation] 开始获取同享互斥关系") }

        // A new CalculateResultTransform is built for each combined pair, and it receives this biz
        // for its own use.
        return combine(needPayFlow, sharedFlow) { orderResult: OrderCalculateResult, sharedRelation: List<SharedRelationResult> ->
            CalculateResultTransform(calReq, this@ThirdMemberCalculateBiz)(orderResult, sharedRelation)
        }
    }

    /**
     * vipFlow is only constructed here. Its onStart logging and monitoring run when
     * VipCalculateTransform collects it.
     */
    private fun calculateVipAfterTempResult(req: ThirdVipMemberCalculateReq, calculateResult: CalculateState): Flow<CalculateState> {
        val vipFlow = thirdMemberModel.calculate(req)
            .onStart {
                Logger.i(logTag, "[vipCalculateAfterTempResult] 开始云端计算可用优惠券及积分抵扣情况，req：${req}")
                ThirdMemberMonitor.reportThirdVipCalculateStart(req, calculateResult)
            }
        return flow {
            // collectInto receives this builder's collector, so whatever it emits becomes the
            // output of the returned flow. The first-stage state is passed along with the request.
            VipCalculateTransform(vipFlow, this@ThirdMemberCalculateBiz, req, calculateResult).collectInto(this)
        }
    }

}
