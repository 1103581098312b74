/*
 * Binds a TelephonyManager so DeviceInfoCollector.readTelephonyA runs lazily, once per get call,
 * against the manager given to create; nothing is cached.
 */
package com.meituan.android.common.fingerprint;

import android.telephony.TelephonyManager;

final class TelephonyDataSupplierA implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final TelephonyManager telephonyManager;

  private TelephonyDataSupplierA(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  /**
   * The manager is not null-checked and cannot be replaced after construction.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(TelephonyManager telephonyManager) {
    return new TelephonyDataSupplierA(telephonyManager);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readTelephonyA(telephonyManager);
  }
}
