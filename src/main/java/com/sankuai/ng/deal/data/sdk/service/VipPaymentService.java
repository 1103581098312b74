/*
 * Declares the VIP payment operations for an order: lock and unlock, member login, pre-pay, pay,
 * payment rollback and its check, discount apply and query, order price-flag update, discount
 * usage query and payment result query. Each returns an RxJava Observable. Several return Integer,
 * which the implementation takes from the server response or from VipPayBackResultMapper as the
 * order version.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryReq;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;

public interface VipPaymentService {

    /**
     * Sent as the operate value when a pre-pay is forced.
     */
    int OPERATE_FORCE = 1;
    /**
     * Sent as the operate value for a normal pre-pay.
     */
    int OPERATE_NORMAL = 2;

    Observable<Integer> lockOrder(String orderId, int orderVersion);

    Observable<Integer> unlockOrder(String orderId, int orderVersion);

    Observable<VipLoginResp> vipLogin(VipLoginReq request);

    /**
     * Same call as vipPayBack, reduced to the order version and failing when the pay or coupon
     * rollback reports an error.
     */
    Observable<Integer> vipPayBackVersion(VipPayBackReq request);

    Observable<VipPayBackResp> vipPayBack(VipPayBackReq request);

    Observable<VipPrePayResp> vipPrePay(VipPrePayReq request, boolean force);

    Observable<Integer> vipPayV2(VipPayReqV2 request);

    Observable<Integer> applyVipDiscount(VipDiscountReq request);

    Observable<VipDiscountResp> queryVipDiscount(VipDiscountReq request);

    Observable<Integer> queryOrderFlag(String orderId, Integer priceVersion);

    Observable<VipPayBackResp> vipPayBackCheck(VipPayBackReq request);
    // 查询会员卡折扣在订单中已使用次数
    Observable<DiscountUsedLimitQueryResp> queryDiscountUsedLimit(DiscountUsedLimitQueryReq request);
    // 会员卡支付结果查询
    Observable<PayQueryResp> queryPayResult(PayQueryReq req);


}
