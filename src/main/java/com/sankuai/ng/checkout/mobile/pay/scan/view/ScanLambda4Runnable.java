package com.sankuai.ng.checkout.mobile.pay.scan.view;

/**
 * Each run calls BBScanCActivity's showNotOverDialog on the captured activity.
 */
class ScanLambda4Runnable implements Runnable {
  private final BBScanCActivity activity;
  public ScanLambda4Runnable(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void run() {
    activity.showNotOverDialog();
  }
}
