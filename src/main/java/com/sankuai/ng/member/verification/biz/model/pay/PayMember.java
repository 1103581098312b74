/*
 * Defines the member payment operations: verifying discount equity and stored-value payment,
 * pre-checking a payment, cancelling a verification, paying with aggregated card coupons, polling
 * verify and cancel results, requesting an optimal equity combination, and reading an order's
 * version. All but queryOrderVersion are asynchronous and emit the unwrapped response data.
 */
package com.sankuai.ng.member.verification.biz.model.pay;

import com.sankuai.sjst.rms.ls.order.to.LocalOptimalParamReq;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalResp;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;

public interface PayMember {

    /**
     * 会员权益验证
     */
    Observable<Integer> verifyEquity(VipDiscountReq memberVerifyReq);
    
    /**
     * 会员权益验证V2
     */
    Observable<VipDiscountResp> verifyEquityV2(VipDiscountReq memberVerifyReq);
    
    /**
     * 会员余额充值预验证
     * @param vipPrePayReq req
     * @param forceOperate sent as the forceOperate header
     */
    Observable<VipPrePayResp> preVerifyProperty(VipPrePayReq vipPrePayReq, int forceOperate);

    /**
     * 会员余额充值验证
     * @param memberVerifyReq req
     */
    Observable<Integer> verifyProperty(VipPayReqV2 memberVerifyReq);

    /**
     * 撤销会员验证(包括权益和余额充值)
     * @param memberCancelReq req
     */
    Observable<VipPayBackResp> cancelVerify(VipPayBackReq memberCancelReq);

    /**
     * 餐卡聚合支付接口
     */
    Observable<Integer> verifyAggregateCoupon(MemberCouponPayReq memberCouponPayReq);

    /**
     * Synchronously fetches the order and returns its version, or -1 on failure.
     */
    int queryOrderVersion(String orderId);

    /**
     * Polls the outcome of an earlier verification; the response type is shared with
     * queryCancelResult.
     */
    Observable<PayQueryResp> queryVerifyResult(PayQueryReq payQueryReq);

    /**
     * Counterpart of queryVerifyResult for cancellations, taking the same request type.
     */
    Observable<PayQueryResp> queryCancelResult(PayQueryReq payQueryReq);

    /**
     * 用户手动申请最优会员组合支付
     */
    Observable<LocalOptimalResp> applyOptimalEquity(LocalOptimalParamReq param);
}
