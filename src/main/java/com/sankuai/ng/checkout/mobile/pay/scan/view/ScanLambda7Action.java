/*
 * Each run calls startScan on the captured activity's mZXingView, reading that field at run time
 * rather than at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view;

import io.reactivex.functions.Action;

/**
 * Each run restarts the captured activity's scanner.
 */
class ScanLambda7Action implements Action {
  private final BBScanCActivity activity;
  public ScanLambda7Action(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void run() {
    activity.mZXingView.startScan();
  }
}
