package com.sankuai.ng.checkout.mobile.pay.scan.view;

/**
 * Each run calls BBScanCActivity's lambda4 accessor on the captured activity.
 */
class ScanLambda4Runnable implements Runnable {
  private final BBScanCActivity activity;
  public ScanLambda4Runnable(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void run() {
    BBScanCActivity.accessor$BBScanCActivity$lambda4(activity);
  }
}
