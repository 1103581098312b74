/*
 * Holds one DeviceInfoCollector and, on each get call, returns a fresh collectValueE result from
 * it, with no caching in between.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierE implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierE(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * If collector is null, creation still succeeds and the failure moves to get.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierE(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueE();
  }
}
