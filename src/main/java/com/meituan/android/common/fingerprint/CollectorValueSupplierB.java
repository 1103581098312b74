/*
 * Defers collectValueB on a bound DeviceInfoCollector until get is called, so the result reflects
 * the moment of the call rather than the moment of creation.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierB implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierB(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * The only way to build one, since the constructor is private; the collector is not checked for
   * null.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierB(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueB();
  }
}
