package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.view.View;

/**
 * Forwards each click, with its view, to BBScanCActivity's lambda3 accessor.
 */
class ScanLambda3ClickListener implements View.OnClickListener {
  private final BBScanCActivity activity;
  public ScanLambda3ClickListener(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void onClick(View view) {
    BBScanCActivity.accessor$BBScanCActivity$lambda3(activity, view);
  }
}
