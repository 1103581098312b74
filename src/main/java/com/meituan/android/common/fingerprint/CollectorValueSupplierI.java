/*
 * Captures a DeviceInfoCollector so collectValueI can be requested later through get, running
 * again on every call.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierI implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierI(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * No null check happens here; a null collector fails with NullPointerException inside get.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierI(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueI();
  }
}
