/*
 * Field-free ResultSupplier exposed as one shared instance; every get call delegates to the static
 * DeviceInfoCollector.getConstantG.
 */
package com.meituan.android.common.fingerprint;

final class ConstantDataSupplierG implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final ConstantDataSupplierG INSTANCE = new ConstantDataSupplierG();

  private ConstantDataSupplierG() { }

  /**
   * Always the same object.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getConstantG();
  }
}
