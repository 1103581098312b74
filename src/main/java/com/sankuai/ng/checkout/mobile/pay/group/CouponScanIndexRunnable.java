/*
 * Runnable holding a scan activity and a position fixed at construction. Running it calls
 * onScanIndex with that position, so the call can be posted to run later.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

class CouponScanIndexRunnable implements Runnable {
    private final CouponCodeScanActivity activity;
    private final int position;

    public CouponScanIndexRunnable(CouponCodeScanActivity couponCodeScanActivity, int position) {
        this.activity = couponCodeScanActivity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.onScanIndex(this.position);
    }
}
