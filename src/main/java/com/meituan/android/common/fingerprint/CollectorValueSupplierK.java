/*
 * Links one DeviceInfoCollector to ResultSupplier so collectValueK runs lazily on each get call,
 * never at construction.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierK implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierK(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * Null is accepted here and only fails once get dereferences the collector.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierK(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueK();
  }
}
