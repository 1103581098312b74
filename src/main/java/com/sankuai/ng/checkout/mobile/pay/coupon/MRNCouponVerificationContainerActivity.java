/*
 * A container activity for the coupon page that keeps all of MrnBundleContainerActivity except
 * configContextConfiguration, which it overrides to do nothing.
 */
package com.sankuai.ng.checkout.mobile.pay.coupon;

import android.content.Context;

import com.sankuai.ng.business.common.mrn.container.MrnBundleContainerActivity;

/**
 * MRN页面容器
 **/
public class MRNCouponVerificationContainerActivity extends MrnBundleContainerActivity {

    @Override
    public void configContextConfiguration(Context context) {
    }
}
