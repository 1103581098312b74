/*
 * Runnable that defers one call to onScan on the held CouponCodeScanActivity until whatever it is
 * posted to runs it.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

class CouponScanRunnable implements Runnable {
    private final CouponCodeScanActivity activity;

    public CouponScanRunnable(CouponCodeScanActivity couponCodeScanActivity) {
        this.activity = couponCodeScanActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.onScan();
    }
}
