/*
 * Supplies the subscribe step of an RxJava Observable for coupon verification. On each
 * subscription it passes the captured pay number, flags and coupon info, plus the new emitter, to
 * the presenter's subscribeConsume. Unlike CouponVerifyFunction it takes no orderFail value, and
 * the work starts only when something subscribes.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CouponVerifySingle implements ObservableOnSubscribe {
    private final GroupCouponPayPresenter helper;
    private final int payNum;
    private final boolean isVerify;
    private final GroupCouponInfo couponInfo;
    private final boolean isCheckOnly;
    private final boolean isForce;

    public CouponVerifySingle(GroupCouponPayPresenter helper, int payNum, boolean isVerify, GroupCouponInfo couponInfo, boolean isCheckOnly, boolean isForce) {
        this.helper = helper;
        this.payNum = payNum;
        this.isVerify = isVerify;
        this.couponInfo = couponInfo;
        this.isCheckOnly = isCheckOnly;
        this.isForce = isForce;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        helper.subscribeConsume(payNum, isVerify, couponInfo, isCheckOnly, isForce, emitter);
    }
}
