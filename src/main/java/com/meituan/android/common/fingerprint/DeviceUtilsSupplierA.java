/*
 * Shared stateless ResultSupplier; get forwards to DeviceUtils2.getUtilsValueB, so despite the A
 * suffix this supplier yields the B value, calling it again on each use.
 */
package com.meituan.android.common.fingerprint;

final class DeviceUtilsSupplierA implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final DeviceUtilsSupplierA INSTANCE = new DeviceUtilsSupplierA();

  private DeviceUtilsSupplierA() { }

  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return com.meituan.android.common.fingerprint.utils.DeviceUtils2.getUtilsValueB();
  }
}
