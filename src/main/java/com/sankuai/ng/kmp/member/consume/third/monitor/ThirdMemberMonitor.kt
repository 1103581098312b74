/*
 * Turns each stage of the third-party member flows into a business-monitoring record keyed by
 * order id: member lookup, member price query and verify, need-pay and shared-relation
 * calculation, third-party discount calculation, coupon write-off and cancel, asset payment and
 * login. Each public method takes the order id from its request or calculate object and passes a
 * filler function to one of two private helpers. The helper builds a record preset to the
 * member-pay module and stamps the order id on it. It then lets the filler set the action, context
 * and description, and hands the record to BusinessReporter.report. Each method always uses the
 * same record type, either KtMemberPayInfo or CommonBusinessInfo. The object holds no state
 * between calls, so it cannot enforce the start, success or exception order of a stage.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.BusinessReporter
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.base.setKModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.setKOrderId
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.getUnpaidAmount
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipPriceQueryTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPays
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrderId
/**
 * 第三方会员监控
 */
object ThirdMemberMonitor {

    /**
     * 查询会员
     */
    private const val QUERY_MEMBER_START_ACTION = "ACTION_QUERY_MEMBER_START"
    private const val QUERY_MEMBER_SUCCESS_ACTION = "ACTION_QUERY_MEMBER_SUCCESS"
    private const val QUERY_MEMBER_EXCEPTION_ACTION = "ACTION_QUERY_MEMBER_EXCEPTION"

    /**
     * 查询会员价
     */
    private const val QUERY_MEMBER_PRICE_START_ACTION = "ACTION_QUERY_MEMBER_PRICE_START"
    private const val QUERY_MEMBER_PRICE_SUCCESS_ACTION = "ACTION_QUERY_MEMBER_PRICE_SUCCESS"
    private const val QUERY_MEMBER_PRICE_EXCEPTION_ACTION = "ACTION_QUERY_MEMBER_PRICE_EXCEPTION"

    /**
     * 校验会员价
     */
    private const val VERIFY_MEMBER_PRICE_START_ACTION = "ACTION_VERIFY_MEMBER_PRICE_START"
    private const val VERIFY_MEMBER_PRICE_SUCCESS_ACTION = "ACTION_VERIFY_MEMBER_PRICE_SUCCESS"
    private const val VERIFY_MEMBER_PRICE_EXCEPTION_ACTION = "ACTION_VERIFY_MEMBER_PRICE_EXCEPTION"
    /**
     * 计算待支付金额和同享互斥关系
     */
    private const val CALCULATE_NEED_PAY_SHARED_RELATION_START_ACTION = "ACTION_CALCULATE_NEED_PAY_AND_SHARED_RELATION_START"
    /**
     * The shared-relation stage has only START and END actions and no exception action. Its END
     * record is built inline in reportSharedRelationEnd.
     */
    private const val CALCULATE_NEED_PAY_SHARED_RELATION_END_ACTION = "ACTION_CALCULATE_NEED_PAY_AND_SHARED_RELATION_END"

    /**
     * 计算第三方会员折扣
     */
    private const val CALCULATE_THIRD_VIP_START_ACTION = "ACTION_CALCULATE_THIRD_VIP_START"
    private const val CALCULATE_THIRD_VIP_END_ACTION = "ACTION_CALCULATE_THIRD_VIP_END"

    /**
     * 核销优惠券并计算
     */
    private const val PAY_COUPON_CALCULATE_START_ACTION = "ACTION_PAY_COUPON_AND_CALCULATE_START"
    private const val PAY_COUPON_SUCCESS_ACTION = "ACTION_PAY_COUPON_SUCCESS"
    private const val PAY_COUPON_CALCULATE_EXCEPTION_ACTION = "ACTION_PAY_COUPON_AND_CALCULATE_EXCEPTION"

    /**
     * 取消优惠券并计算
     */
    private const val CANCEL_COUPON_CALCULATE_START_ACTION = "ACTION_CANCEL_COUPON_AND_CALCULATE_START"
    private const val CANCEL_COUPON_SUCCESS_ACTION = "ACTION_CANCEL_COUPON_SUCCESS"
    private const val CANCEL_COUPON_CALCULATE_EXCEPTION_ACTION = "ACTION_CANCEL_COUPON_AND_CALCULATE_EXCEPTION"
    /**
     * The cancel stage has four actions. SUCCESS is reported with the cancel request and response.
     * END is set inline by reportCancelCouponCalculate with the recalculated amounts.
     */
    private const val CANCEL_COUPON_CALCULATE_END_ACTION = "ACTION_CANCEL_COUPON_AND_CALCULATE_END"

    /**
     * 支付资产
     */
    private const val PAY_ASSETS_START_ACTION = "ACTION_PAY_ASSETS_START"
    private const val PAY_ASSETS_EXCEPTION_ACTION = "ACTION_PAY_ASSETS_EXCEPTION"
    private const val PAY_ASSETS_SUCCESS_ACTION = "ACTION_PAY_ASSETS_SUCCESS"

    /**
     * The order of steps matters. The order id is stamped before the filler runs, so a filler can
     * still overwrite it or businessId. The report is sent only after the filler returns. If the
     * filler throws, nothing is reported and the exception reaches the caller.
     */
    private fun reportCommonInfo(orderId: String, block: (CommonBusinessInfo) -> Unit) {
        val content: CommonBusinessInfo = createCommonInfo()
        content.setKOrderId(orderId)
        content.businessId = orderId
        block.invoke(content)
        BusinessReporter.report(content)
    }

    /**
     * Same sequence as reportCommonInfo, but it builds a KtMemberPayInfo. The two record classes
     * are separate, so each needs its own builder.
     */
    private fun reportMemberPayInfo(orderId: String, block: (KtMemberPayInfo) -> Unit) {
        val content: KtMemberPayInfo = createMemberPayInfo()
        content.setKOrderId(orderId)
        content.businessId = orderId
        block.invoke(content)
        BusinessReporter.report(content)
    }

    /**
     * The module type is preset here. Every record from this object therefore carries
     * MEMBER_PAY_MODULE even when the filler sets nothing else.
     */
    private fun createCommonInfo(): CommonBusinessInfo {
        return CommonBusinessInfo().apply {
            setKModuleType(ManageModuleEnum.MEMBER_PAY_MODULE)
        }
    }

    private fun createMemberPayInfo(): KtMemberPayInfo {
        return KtMemberPayInfo().apply {
            setKModuleType(ManageModuleEnum.MEMBER_PAY_MODULE)
        }
    }

    /**
     * The order id comes from the calculate param through toOrderId(), not from the query request.
     */
    fun reportQueryMemberStart(req: MemberQueryReq, orderCalculateParam: OrderCalculateParam) {
        reportMemberPayInfo(orderCalculateParam.toOrderId(), QueryMemberStartReport(req))
    }

    fun reportQueryMemberSuccess(req: MemberQueryReq, orderCalculateParam: OrderCalculateParam, resp: ThirdVipMemberSearchTO) {
        reportMemberPayInfo(orderCalculateParam.toOrderId(), QueryMemberSuccessReporter(req, resp))
    }

    /**
     * This stage mixes record types: start and success are sent as KtMemberPayInfo, but the
     * exception is sent as CommonBusinessInfo.
     */
    fun reportQueryMemberException(req: MemberQueryReq, orderCalculateParam: OrderCalculateParam, ex: Throwable) {
        reportCommonInfo(orderCalculateParam.toOrderId(), QueryMemberExceptionReport(req, ex))
    }

    /**
     * All three member-price query reports use CommonBusinessInfo. They take the order id from the
     * calculate param.
     */
    fun reportQueryMemberPriceStart(req: QueryMemberPriceReq, orderCalculateParam: OrderCalculateParam) {
        reportCommonInfo(orderCalculateParam.toOrderId(), QueryMemberPriceStartReport(req))
    }

    fun reportQueryMemberPriceSuccess(req: QueryMemberPriceReq, orderCalculateParam: OrderCalculateParam, resp: ThirdVipPriceQueryTO) {
        reportCommonInfo(orderCalculateParam.toOrderId(), QueryMemberPriceSuccessReport(req, resp))
    }

    fun reportQueryMemberPriceException(req: QueryMemberPriceReq, orderCalculateParam: OrderCalculateParam, ex: Throwable) {
        reportCommonInfo(orderCalculateParam.toOrderId(), QueryMemberPriceExceptionReport(req, ex))
    }

    fun reportVipDiscountStart(req: VipDiscountReq) {
        // Both the order and its id are nullable. safe() turns the chain into the non-null String
        // that the orderId parameter needs, so a request without an order still produces a record.
        reportMemberPayInfo(orderId = req.kOrder?.kOrderId.safe(), VerifyMemberPriceStartReporter(req))
    }

    fun reportVipDiscountSuccess(req: VipDiscountReq, resp: VipDiscountResp) {
        // The success filler gets only the response, so request details for this stage appear only
        // in the start and exception records.
        reportMemberPayInfo(orderId = req.kOrder?.kOrderId.safe(), VerifyMemberPriceSuccessReporter(resp))
    }

    fun reportVipDiscountException(req: VipDiscountReq, ex: Throwable) {
        reportMemberPayInfo(orderId = req.kOrder?.kOrderId.safe(), VerifyMemberPriceExceptionReporter(req, ex))
    }

    /**
     * The start record is keyed by the calculate request's param. The matching end record below is
     * keyed by the calculate result instead.
     */
    fun reportSharedRelationStart(calReq: MemberCalculateParam, sharedRelationTypeCheckList: List<GlobalDiscountType>) {
        reportCommonInfo(
            calReq.orderCalculateParam.toOrderId(),
            SharedRelationStartReporter(sharedRelationTypeCheckList)
        )
    }

    fun reportSharedRelationEnd(orderCalculateResult: OrderCalculateResult, sharedRelationResultList: List<SharedRelationResult>?) {
        // The END record is built inline rather than by a separate filler. It records the result
        // of the shared-relation check.
        reportCommonInfo(orderCalculateResult.toOrderId()) { content: CommonBusinessInfo ->
            content.action = CALCULATE_NEED_PAY_SHARED_RELATION_END_ACTION
            // If the result list is null, it is recorded as an empty list. Otherwise toList stores
            // a copy, so later changes to the caller's list do not alter the context.
            content.setKContext(
                mutableMapOf(
                    "sharedRelationResultList" to (sharedRelationResultList?.toList() ?: emptyList()),
                    "needPay" to orderCalculateResult.getOrder().getUnpaidAmount()
                )
            )
            content.desc = "计算待支付金额和同享互斥关系成功"
        }
    }

    fun reportThirdVipCalculateStart(req: ThirdVipMemberCalculateReq, calculateResult: CalculateState) {
        reportCommonInfo(calculateResult.orderCalculateParam.toOrderId(), CalculateThirdVipStartReporter(req))
    }

    fun reportThirdVipCalculateEnd(req: ThirdVipMemberCalculateReq, calculateResult: CalculateState, resp: ThirdVipMemberCalculateTO) {
        reportCommonInfo(calculateResult.orderCalculateParam.toOrderId(), CalculateThirdVipEndReporter(req, resp))
    }

    fun reportPayCouponStart(req: CouponApplyParams, forceOperate: Boolean) {
        // The coupon write-off start record is built inline. Its context holds the flag, the
        // coupon being applied and a snapshot of the order before write-off.
        reportMemberPayInfo(orderId = req.calReq.orderCalculateParam.toOrderId()) { content: KtMemberPayInfo ->
            content.action = PAY_COUPON_CALCULATE_START_ACTION
            content.setKContext(
                mutableMapOf(
                    "forceOperate" to forceOperate,
                    "availableCoupon" to req.availableCoupon,
                    "needPay" to req.calReq.orderCalculateParam.getOrder().getUnpaidAmount(),
                    "pays" to (req.calReq.orderCalculateParam.getOrder()?.kPays?.toList() ?: emptyList()),
                    "discounts" to (req.calReq.orderCalculateParam.getOrder()?.kDiscounts?.toList() ?: emptyList())
                )
            )
            content.desc = "开始核销优惠券并计算流程"
        }
    }

    /**
     * Success and exception use the same order-id source as the start. All three records of one
     * write-off therefore share one businessId.
     */
    fun reportPayCouponSuccess(req: CouponApplyParams, forceOperate: Boolean, verifyResp: ThirdVipPayResp) {
        reportMemberPayInfo(
            orderId = req.calReq.orderCalculateParam.toOrderId(),
            CouponWriteOffSuccessReport(forceOperate, req, verifyResp)
        )
    }

    fun reportPayCouponException(req: CouponApplyParams, forceOperate: Boolean, ex: Throwable) {
        reportMemberPayInfo(orderId = req.calReq.orderCalculateParam.toOrderId(), CouponCalculateExceptionInfoBuilder(forceOperate, req, ex))
    }

    /**
     * Cancel start and success take the order id from the pay-back request. The calculate end and
     * exception records take it from the PayContext's calculate param.
     */
    fun reportCancelCouponStart(req: ThirdVipPayBackReq) {
        reportMemberPayInfo(orderId = req.kOrderId.safe(), CancelCouponCalculateStartReporter(req))
    }

    fun reportCancelCouponSuccess(cancelReq: ThirdVipPayBackReq, cancelResp: ThirdVipPayBackResp) {
        reportMemberPayInfo(orderId = cancelReq.kOrderId.safe(), CancelCouponSuccessReporter(cancelReq, cancelResp))
    }

    /**
     * The recalculated state after a cancel, keyed by the pay context's order.
     */
    fun reportCancelCouponCalculate(req: PayContext, state: CalculateState) {
        // Records only the two amounts from the recalculated state: needPay and remainingPay.
        // Other state fields are not reported.
        reportMemberPayInfo(orderId = req.calcReq.orderCalculateParam.toOrderId()) { content: KtMemberPayInfo ->
            content.action = CANCEL_COUPON_CALCULATE_END_ACTION
            content.setKContext(
                mutableMapOf(
                    "needPay" to state.needPay,
                    "remainingPay" to state.remainingPay
                )
            )
            content.desc = "撤销优惠券并计算成功"
        }
    }

    fun reportCancelCouponException(req: PayContext, ex: Throwable) {
        reportMemberPayInfo(orderId = req.calcReq.orderCalculateParam.toOrderId(), CancelCouponCalculateExceptionReporter(req, ex))
    }

    /**
     * All three asset-payment reports use KtMemberPayInfo, keyed by the request's order id through
     * safe(), and pass forceOperate to their fillers.
     */
    fun reportPayAssetsStart(req: ThirdVipPayReq, forceOperate: Boolean) {
        reportMemberPayInfo(orderId = req.kOrder?.kOrderId.safe(), AssetsPayStartReport(req, forceOperate))
    }

    fun reportPayAssetsException(req: ThirdVipPayReq, forceOperate: Boolean, ex: Throwable) {
        reportMemberPayInfo(orderId = req.kOrder?.kOrderId.safe(), AssetsPayExceptionReport(req, forceOperate, ex))
    }

    fun reportPayAssetsSuccess(req: ThirdVipPayReq, forceOperate: Boolean, payResp: ThirdVipPayResp) {
        reportMemberPayInfo(orderId = req.kOrder?.kOrderId.safe(), AssetsPaySuccessReport(req, forceOperate, payResp))
    }

    /**
     * These login action names are declared next to the login reports. The login reports all send
     * CommonBusinessInfo.
     */
    private const val VIP_LOGIN_START_ACTION = "ACTION_VIP_LOGIN_START"
    private const val VIP_LOGIN_EXCEPTION_ACTION = "ACTION_VIP_LOGIN_EXCEPTION"
    private const val VIP_LOGIN_SUCCESS_ACTION = "ACTION_VIP_LOGIN_SUCCESS"

    /**
     * 提交会员登录参数
     * @param req
     */
    fun reportVipLoginStart(req: VipLoginReq) {
        // The order id comes directly from the login request, through safe() because it may be
        // null.
        reportCommonInfo(
            orderId = req.kOrderId.safe(),
            block = VipLoginStartInfoBuilder(req)
        )
    }

    /**
     * vip Login exception
     * @param req           发送的参数
     * @param ex            失败的异常信息
     */
    fun reportVipLoginException(req: VipLoginReq, ex: Throwable) {
        reportCommonInfo(
            orderId = req.kOrderId.safe(),
            block = VipLoginExceptionInfoBuilder(req, ex)
        )
    }

    /**
     * vip Login success
     * @param req           发送参数
     * @param result        返回参数
     */
    fun reportVipLoginSuccess(req: VipLoginReq, result: Int) {
        // The Int result is passed unchanged to the success filler together with the request.
        reportCommonInfo(req.kOrderId.safe(), VipLoginSuccessInfoBuilder(req, result))
    }
}
