package com.sankuai.ng.checkout.mobile.pay.group;

import android.view.View;

/**
 * Click handler that passes the clicked view to CouponCodeScanActivity.onScanClick for the held
 * activity.
 */
class CouponScanClickListener implements View.OnClickListener {
    private final CouponCodeScanActivity activity;

    public CouponScanClickListener(CouponCodeScanActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CouponCodeScanActivity.onScanClick(this.activity, view);
    }
}
