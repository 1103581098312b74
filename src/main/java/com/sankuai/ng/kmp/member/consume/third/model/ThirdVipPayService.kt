package com.sankuai.ng.kmp.member.consume.third.model

import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp
import com.sankuai.ng.kmp.common.flow.FlowFactory
import kotlinx.coroutines.flow.Flow
import unnamed.ThirdVipSyncService

/**
 * 第三方会员支付服务
 *
 * 功能：
 * - vipPay: 会员支付
 * - vipEquityPay: 会员权益支付
 * - vipPayCancel: 会员支付撤销
 * - codeVerificationCancel: 会员核销撤销
 * - queryPayResult: 支付结果查询
 * - queryCancelResult: 撤销结果查询
 */
class ThirdVipPayService {

    /**
     * Each ThirdVipPayService creates its own gateway, separate from the other services here. All
     * six calls are bound to it, so a payment and its cancel or result query share a gateway only
     * when made on the same object. vipPay passes vipPayResult unchanged as the second call
     * argument. queryPayResult and queryCancelResult take the same request type and differ only in
     * the gateway method.
     */
    private val gateway: ThirdVipSyncService = ThirdVipSyncService()

    /**
     * 会员支付
     *
     * @param req 支付请求参数
     */
    fun vipPay(req: ThirdVipPayReq, vipPayResult: Boolean): Flow<ThirdVipPayResp> =
        FlowFactory.flowFromBiCall(gateway::pay, req, vipPayResult)

    /**
     * 会员权益支付
     *
     * @param req 权益支付请求参数
     */
    fun vipEquityPay(req: VipDiscountReq): Flow<VipDiscountResp> =
        FlowFactory.flowFromCall(gateway::queryVipDiscount, req)

    /**
     * 会员支付撤销
     *
     * @param req 撤销请求参数
     */
    fun vipPayCancel(req: ThirdVipPayBackReq): Flow<ThirdVipPayBackResp> =
        FlowFactory.flowFromCall(gateway::payBack, req)

    /**
     * 会员核销撤销
     *
     * @param req 撤销核销请求
     */
    fun codeVerificationCancel(req: OrderCodeVerificationCancelReq): Flow<Int> =
        FlowFactory.flowFromCall(gateway::cancelOrderCodeVerification, req)

    /**
     * 支付结果查询
     *
     * @param req 支付查询参数
     * @return PayQueryResp
     */
    fun queryPayResult(req: PayQueryReq): Flow<PayQueryResp> =
        FlowFactory.flowFromCall(gateway::queryPayResult, req)

    /**
     * 撤销结果查询
     *
     * @param req 查询参数
     * @return PayQueryResp
     */
    fun queryCancelResult(req: PayQueryReq): Flow<PayQueryResp> =
        FlowFactory.flowFromCall(gateway::queryRefundResult, req)
}
