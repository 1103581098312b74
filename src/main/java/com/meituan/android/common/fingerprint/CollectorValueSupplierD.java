/*
 * Turns collectValueD on one DeviceInfoCollector into a ResultSupplier, so the value is produced
 * lazily, once per get call.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierD implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierD(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * The private constructor leaves this factory as the only entry, and it stores the collector
   * unchecked.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierD(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueD();
  }
}
