/*
 * One eagerly built, stateless instance whose get returns DeviceInfoCollector.getConstantB,
 * evaluated again on each call.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierB implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierB INSTANCE = new ConstantDataSupplierB();

  private ConstantDataSupplierB() { }

  /**
   * No new object is created here.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantB();
  }
}
