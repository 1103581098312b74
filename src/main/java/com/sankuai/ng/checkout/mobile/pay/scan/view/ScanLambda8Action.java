package com.sankuai.ng.checkout.mobile.pay.scan.view;

import io.reactivex.functions.Action;

/**
 * Each run calls BBScanCActivity's lambda8 accessor on the captured activity.
 */
class ScanLambda8Action implements Action {
  private final BBScanCActivity activity;
  public ScanLambda8Action(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void run() {
    BBScanCActivity.accessor$BBScanCActivity$lambda8(activity);
  }
}
