package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.view.View;

/**
 * Forwards each click, with its view, to BBScanCActivity's onRightTextClick.
 */
class ScanLambda1ClickListener implements View.OnClickListener {
  private final BBScanCActivity activity;
  public ScanLambda1ClickListener(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void onClick(View view) {
    activity.onRightTextClick(view);
  }
}
