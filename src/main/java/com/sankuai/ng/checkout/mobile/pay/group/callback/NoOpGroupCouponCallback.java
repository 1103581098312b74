/*
 * Gives empty bodies for the onApiError and onMessage hooks of GroupCouponCallback; both cancel
 * callbacks here extend it and override both.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback;
import com.sankuai.ng.kmp.common.net.KMPApiException;

import org.jetbrains.annotations.NotNull;

public class NoOpGroupCouponCallback implements GroupCouponCallback {
    @Override
    public void onApiError(@NotNull KMPApiException e) {

    }

    @Override
    public void onMessage(@NotNull String msg) {

    }
}
