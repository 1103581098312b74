package com.sankuai.ng.checkout.mobile.pay.scan.view;

/**
 * The long is fixed at construction, so every run passes that same value to showNotEnoughDialog.
 */
class ScanLambda5Runnable implements Runnable {
  private final BBScanCActivity activity;
  private final long value;
  public ScanLambda5Runnable(final BBScanCActivity activity, final long value) {
    this.activity=activity;
    this.value=value;
  }
  @Override public void run() {
    activity.showNotEnoughDialog(value);
  }
}
