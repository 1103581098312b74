/*
 * Single shared, field-free ResultSupplier whose get delegates to the static
 * DeviceInfoCollector.getConstantE on each call.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierE implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierE INSTANCE = new ConstantDataSupplierE();

  private ConstantDataSupplierE() { }

  /**
   * No allocation per call.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantE();
  }
}
