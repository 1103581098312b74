/*
 * Shared singleton ResultSupplier with no state; each get call forwards to the static
 * DeviceInfoCollector.getConstantC.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierC implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierC INSTANCE = new ConstantDataSupplierC();

  private ConstantDataSupplierC() { }

  /**
   * Returns the one instance.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantC();
  }
}
