/*
 * Adapts GroupCouponPayFlow.dispatchKmpPayQuery to an Observable source. The coupon service, query
 * request and pay service are captured at construction and handed over on each subscription,
 * together with that subscriber's own emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CouponPayabilitySubscribe implements ObservableOnSubscribe {
    private final GroupCouponService groupCouponService;
    private final PayQueryReq queryReq;
    private final GroupCouponPayService couponService;

    public CouponPayabilitySubscribe(GroupCouponService groupCouponService, PayQueryReq payQueryReq, GroupCouponPayService groupCouponPayService) {
        this.groupCouponService = groupCouponService;
        this.queryReq = payQueryReq;
        this.couponService = groupCouponPayService;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        GroupCouponPayFlow.dispatchKmpPayQuery(this.groupCouponService, this.queryReq, this.couponService, emitter);
    }
}
