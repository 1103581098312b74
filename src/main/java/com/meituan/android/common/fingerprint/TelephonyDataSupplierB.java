/*
 * Captures a TelephonyManager and defers DeviceInfoCollector.readTelephonyB until get, calling it
 * again on each request with that same manager.
 */
package com.meituan.android.common.fingerprint;

import android.telephony.TelephonyManager;

final class TelephonyDataSupplierB implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final TelephonyManager telephonyManager;

  private TelephonyDataSupplierB(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  /**
   * Stores the manager as passed; a null value reaches readTelephonyB unchanged.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(TelephonyManager telephonyManager) {
    return new TelephonyDataSupplierB(telephonyManager);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readTelephonyB(telephonyManager);
  }
}
