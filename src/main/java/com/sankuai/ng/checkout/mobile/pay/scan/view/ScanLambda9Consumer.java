package com.sankuai.ng.checkout.mobile.pay.scan.view;

import io.reactivex.functions.Consumer;

/**
 * Casts each item to Boolean before calling onPayQrCodeLock. Other types throw ClassCastException.
 */
class ScanLambda9Consumer implements Consumer {
  private final BBScanCActivity activity;
  public ScanLambda9Consumer(final BBScanCActivity activity) {
    this.activity=activity;
  }
  @Override public void accept(Object result) {
    activity.onPayQrCodeLock((Boolean)result);
  }
}
