package com.sankuai.ng.checkout.mobile.pay.scan.view;

import android.view.View;

/**
 * Forwards each click, with its view, to BBScanCActivity's onMoneyEditClick.
 */
class ScanLambda3ClickListener implements View.OnClickListener {
  private final BBScanCActivity activity;
  public ScanLambda3ClickListener(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void onClick(View view) {
    activity.onMoneyEditClick(view);
  }
}
