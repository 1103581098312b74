/*
 * Wraps one DeviceInfoCollector so collectEntries runs only when get is called, and runs again on
 * each call because this class caches nothing.
 */
package com.meituan.android.common.fingerprint;

final class EntryDataSupplier implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private EntryDataSupplier(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * A null collector is stored unchecked and causes NullPointerException in get.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new EntryDataSupplier(collector);
  }

  @Override
  public Object get() {
    return collector.collectEntries();
  }
}
