/*
 * Shared stateless ResultSupplier whose get calls the static DeviceInfoCollector.getDeviceId
 * afresh on each call; the single instance is built when the class initializes.
 */
package com.meituan.android.common.fingerprint;

final class DeviceIdSupplier implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private static final DeviceIdSupplier INSTANCE = new DeviceIdSupplier();

  private DeviceIdSupplier() { }

  public static com.meituan.android.common.fingerprint.utils.ResultSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.getDeviceId();
  }
}
