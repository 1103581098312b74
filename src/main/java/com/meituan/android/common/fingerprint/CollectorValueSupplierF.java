/*
 * Delays collectValueF on a captured DeviceInfoCollector until get, so the collector method runs
 * on every call to get rather than at construction.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierF implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierF(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * Builds a new supplier per call; two suppliers from one collector share that collector.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierF(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueF();
  }
}
