/*
 * Declares the callback-driven operations for third-party member payment: coupon or VIP pay
 * against an order calculation, VIP discount, payment query, refund and verification cancellation.
 * No method returns a value; each hands its outcome to a ThirdMemberCallback typed by the
 * response, and the four calculation-based pay calls report CalculateState.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.BaseApplyCalcParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderCalculateParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderDiscountParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.sjst.rms.ls.order.to.OrderCodeVerificationCancelReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp

import kotlinx.coroutines.FlowPreview

interface ThirdVipPayService {

    /**
     * Marked FlowPreview, so callers must opt in to that preview API; payVip, pay and
     * payWithParams carry the same mark.
     */
    @FlowPreview
    fun payWithFlag(
        param: CouponApplyParams,
        isMemberPrice: Boolean,
        callback: ThirdMemberCallback<CalculateState>
    )

    /**
     * Takes BaseApplyCalcParams rather than CouponApplyParams, with the same isMemberPrice flag
     * and CalculateState result.
     */
    @FlowPreview
    fun payVip(
        param: BaseApplyCalcParams,
        isMemberPrice: Boolean,
        callback: ThirdMemberCallback<CalculateState>
    )

    fun vipDiscount(
        reqParam: VipDiscountReq,
        callback: ThirdMemberCallback<VipDiscountResp>
    )

    @FlowPreview
    fun pay(
        payContext: PayContext,
        callback: ThirdMemberCallback<CalculateState>
    )

    /**
     * toPayBackReqById maps OrderDiscountParams to a ThirdVipPayBackReq from its orderId,
     * orderVersion, discountNo and reason; payBackReq takes such a request already built.
     */
    fun payBack(
        payContext: OrderDiscountParams,
        callback: ThirdMemberCallback<ThirdVipPayBackResp>
    )

    @FlowPreview
    fun payWithParams(
        orderCalculateParams: OrderCalculateParams,
        callback: ThirdMemberCallback<CalculateState>
    )

    /**
     * Uses the same request, response and callback types as queryPayAsync.
     */
    fun queryPay(param: PayQueryReq, callback: ThirdMemberCallback<PayQueryResp>)

    /**
     * The result comes back as a plain Int rather than a response object.
     */
    fun cancelVerification(
        req: OrderCodeVerificationCancelReq,
        callback: ThirdMemberCallback<Int>
    )

    /**
     * 查询支付状态
     */
    fun queryPayAsync(param: PayQueryReq, callback: ThirdMemberCallback<PayQueryResp>)

    /**
     * 第三方VIP卡支付
     */
    fun thirdVipPay(param: ThirdVipPayReq, flag: Boolean, callback: ThirdMemberCallback<ThirdVipPayResp>)

    /**
     * 会员卡退款
     */
    fun payBackReq(thirdVipPayBackReq: ThirdVipPayBackReq, callback: ThirdMemberCallback<ThirdVipPayBackResp>)
}
