package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.view.View;

/**
 * Forwards each click, with its view, to BBScanCActivity's onBackClick.
 */
class ScanLambda2ClickListener implements View.OnClickListener {
  private final BBScanCActivity activity;
  public ScanLambda2ClickListener(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void onClick(View view) {
    activity.onBackClick(view);
  }
}
