/*
 * Adapts collectValueG of one DeviceInfoCollector to ResultSupplier; get calls it anew each time,
 * and the bound collector cannot change after creation.
 */
package com.meituan.android.common.fingerprint;

final class CollectorValueSupplierG implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final DeviceInfoCollector collector;

  private CollectorValueSupplierG(DeviceInfoCollector collector) {
    this.collector = collector;
  }

  /**
   * The collector passes through unchecked, so a null one throws only once get runs.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(DeviceInfoCollector collector) {
    return new CollectorValueSupplierG(collector);
  }

  @Override
  public Object get() {
    return collector.collectValueG();
  }
}
