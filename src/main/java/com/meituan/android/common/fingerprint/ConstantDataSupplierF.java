/*
 * A single instance is built when the class initializes; get forwards to
 * DeviceInfoCollector.getConstantF, re-evaluated per call.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierF implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierF INSTANCE = new ConstantDataSupplierF();

  private ConstantDataSupplierF() { }

  /**
   * Returns that same instance.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantF();
  }
}
