package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Defers the query to GroupCouponPayFlow.dispatchKmpCancelQuery. The query runs once per subscription,
 * so every subscriber starts its own query. The field named presenter holds a GroupCouponService.
 */
class GroupCouponQuerySubscriber implements ObservableOnSubscribe {

    private final GroupCouponService presenter;
    private final PayQueryReq request;
    private final GroupCouponPayService groupCouponService;

    public GroupCouponQuerySubscriber(GroupCouponService presenter, PayQueryReq request, GroupCouponPayService groupCouponService) {
        this.presenter = presenter;
        this.request = request;
        this.groupCouponService = groupCouponService;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        GroupCouponPayFlow.dispatchKmpCancelQuery(presenter, request, groupCouponService, emitter);
    }
}
