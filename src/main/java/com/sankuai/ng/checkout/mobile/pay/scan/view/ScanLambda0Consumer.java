package com.sankuai.ng.checkout.mobile.pay.scan.view;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.BBScanActivityEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards each event to BBScanCActivity's onScanActivityEvent. A non-BBScanActivityEvent item throws
 * ClassCastException.
 */
class ScanLambda0Consumer implements Consumer {
  private final BBScanCActivity activity;
  public ScanLambda0Consumer(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void accept(Object event) {
    activity.onScanActivityEvent((BBScanActivityEvent)event);
  }
}
