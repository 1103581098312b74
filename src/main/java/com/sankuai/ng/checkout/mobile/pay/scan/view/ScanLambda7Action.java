package com.sankuai.ng.checkout.mobile.pay.scan.view;

import io.reactivex.functions.Action;

/**
 * Each run calls BBScanCActivity's lambda7 accessor on the captured activity.
 */
class ScanLambda7Action implements Action {
  private final BBScanCActivity activity;
  public ScanLambda7Action(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void run() {
    BBScanCActivity.accessor$BBScanCActivity$lambda7(activity);
  }
}
