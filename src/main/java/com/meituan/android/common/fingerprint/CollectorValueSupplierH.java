/*
 * ResultSupplier bound to one DeviceInfoCollector whose get returns collectValueH, computed again
 * for each call instead of being stored.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierH implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierH(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * Each call yields a distinct supplier; any state is held in the shared collector, not here.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierH(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueH();
  }
}
