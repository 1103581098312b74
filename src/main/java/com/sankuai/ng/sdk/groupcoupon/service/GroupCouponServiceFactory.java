/*
 * Builds a GroupCouponPayService after checking that coupon logging was initialised and that the
 * scheduler, order and provider are present.
 */
package com.sankuai.ng.sdk.groupcoupon.service;

import android.support.annotation.NonNull;

import com.sankuai.ng.sdk.groupcoupon.log.CouponLogger;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Scheduler;

public final class GroupCouponServiceFactory {
    private GroupCouponServiceFactory() {
    }

    @NonNull
    public static GroupCouponPayService create(@NonNull Scheduler uiScheduler, @NonNull Order order, @NonNull GroupCouponContract.ApiClientProvider iInitService, String sourceTag) {

        // A logger count of zero means CouponSDK#initCouponLog() has not run, so creation fails
        // before any argument check.
        if (CouponLogger.getLoggerCount() == 0) {
            throw new IllegalStateException("CouponSDK is not init, CouponSDK#initCouponLog() need to be called first ");
        }

        // sourceTag is not checked and may be null; the exception message prints all three checked
        // values to show which one was missing.
        if (uiScheduler == null
                || order == null
                || iInitService == null) {
            throw new java.lang.IllegalArgumentException("Parameter is null, uiScheduler is " + uiScheduler + ", order is " + order + ", iInitService is " + iInitService);
        } else {
            return new GroupCouponPayService(uiScheduler, order, iInitService, sourceTag);
        }
    }
}
