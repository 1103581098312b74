/*
 * Shared stateless ResultSupplier; get forwards to DeviceUtils2.getUtilsValueA, so this B-suffixed
 * supplier yields the A value, recomputed per call.
 */
package com.meituan.android.common.fingerprint;

final class DeviceUtilsSupplierB implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final DeviceUtilsSupplierB INSTANCE = new DeviceUtilsSupplierB();

  private DeviceUtilsSupplierB() { }

  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return com.meituan.android.common.fingerprint.utils.DeviceUtils2.getUtilsValueA();
  }
}
