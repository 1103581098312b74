/*
 * Rx function used in the flatMap of addCouponSpu: it passes the stored coupon result and the
 * refresh result to continueWithCoupon and returns the pick Observable.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;

import io.reactivex.functions.Function;

class CouponVerifyFunction implements Function {

    private final AddCouponSpuTask task;
    private final BeforeVerifyCouponResult couponResult;

    public CouponVerifyFunction(AddCouponSpuTask task, BeforeVerifyCouponResult couponResult) {
        this.task = task;
        this.couponResult = couponResult;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The input is cast to Boolean, so any other type throws ClassCastException here.
        return task.continueWithCoupon(couponResult, (Boolean) o);
    }
}
