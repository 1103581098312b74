/*
 * Declares the member payment steps as Observable-returning calls: preparing a pay, settling an
 * order, working out a local split plan, paying by coupon, querying a pay result and refunding a
 * stored-value card. The query and refund steps each have a retry variant that takes the same
 * request type. PayQueryReq also appears in the pending-payment and pending-cancel exceptions,
 * which hold it for a later query.
 */
package com.sankuai.ng.member.verification.biz.pay;

import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalParamReq;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalResp;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;

import io.reactivex.Observable;

/**
 * Because each retry method takes the same request type as its first-try method, a caller can
 * resend the request object it already holds.
 */
public interface PayService {

    /**
     * 预处理支付相关异常
     */
    Observable<PayBizResult> prepareBizPay(PayBizReq payBizReq);

    /**
     * 结算下单接口
     */
    Observable<Integer> settleOrder(Order order);

    /**
     * 本地计算拆单方案
     */
    Observable<LocalOptimalResp> calcLocalOptimal(LocalOptimalParamReq localOptimalParamReq);

    /**
     * 抵券
     */
    Observable<Integer> payByCoupon(MemberCouponPayReq memberCouponPayReq);

    /**
     * 查询支付结果
     */
    Observable<PayQueryResp> queryPayResult(PayQueryReq payQueryReq, int needReload);

    /**
     * 储值卡退款
     *
     * @param originOrder 当前物理机结算的订单
     */
    Observable<VipPayBackResp> vipPayBack(VipPayBackReq vipPayBackReq, Order originOrder);

    /**
     * 重新查询
     *
     * @param type 查询项类型
     */
    Observable<PayQueryResp> queryPayStatusRetry(PayQueryReq queryReq, int type);

    /**
     * 重新储值卡退款
     */
    Observable<VipPayBackResp> vipPayBackRetry(VipPayBackReq payBackReq, Order orderInfo);
}
