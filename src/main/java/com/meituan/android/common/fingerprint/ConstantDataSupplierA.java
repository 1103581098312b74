/*
 * Stateless ResultSupplier shared as one instance built at class initialization; get forwards to
 * the static DeviceInfoCollector.getConstantA.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierA implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierA INSTANCE = new ConstantDataSupplierA();

  private ConstantDataSupplierA() { }

  /**
   * Same object on every call.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantA();
  }
}
