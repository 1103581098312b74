package com.sankuai.ng.checkout.mobile.pay.group;

import android.view.View;

/**
 * Back button click handler: closes the held activity through onBackPressed.
 */
class CouponScanClickListener implements View.OnClickListener {
    private final CouponCodeScanActivity activity;

    public CouponScanClickListener(CouponCodeScanActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
