/*
 * Defers collectValueJ of one DeviceInfoCollector behind ResultSupplier.get, which calls it afresh
 * each time and keeps no result.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierJ implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierJ(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * The only way to create one, since the constructor is private; the reference is final once
   * stored.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierJ(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueJ();
  }
}
