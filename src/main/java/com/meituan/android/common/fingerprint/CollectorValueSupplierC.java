/*
 * Binds a DeviceInfoCollector to a ResultSupplier whose get forwards to collectValueC, and repeats
 * that call each time get runs.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierC implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierC(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * The collector is kept for the supplier's lifetime; a null one surfaces as NullPointerException
   * in get.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierC(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueC();
  }
}
