/*
 * Stateless ResultSupplier kept as a single instance from class initialization; get calls
 * DeviceInfoCollector.getConstantD on each call.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierD implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierD INSTANCE = new ConstantDataSupplierD();

  private ConstantDataSupplierD() { }

  /**
   * Identical object every time.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantD();
  }
}
