/*
 * Wraps one DeviceInfoCollector as a ResultSupplier so collectValueA runs only when get is called,
 * and runs again on every call because nothing is cached here.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierA implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierA(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * A null collector is stored as is and makes get throw NullPointerException.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierA(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueA();
  }
}
