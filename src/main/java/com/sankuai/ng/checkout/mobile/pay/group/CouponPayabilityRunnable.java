/*
 * Wraps one call to clearAll on the GroupCouponService given at construction in an RxJava Action,
 * so the call runs only when whoever holds the Action invokes run.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;

import io.reactivex.functions.Action;

class CouponPayabilityRunnable implements Action {
    private final GroupCouponService groupCouponService;

    public CouponPayabilityRunnable(GroupCouponService groupCouponService) {
        this.groupCouponService = groupCouponService;
    }

    @Override
    public final void run() {
        this.groupCouponService.clearAll();
    }
}
