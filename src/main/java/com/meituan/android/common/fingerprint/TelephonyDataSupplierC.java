/*
 * Turns DeviceInfoCollector.readTelephonyC into a lazy ResultSupplier bound to one
 * TelephonyManager; every get call repeats the read.
 */
package com.meituan.android.common.fingerprint;

import android.telephony.TelephonyManager;

final class TelephonyDataSupplierC implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final TelephonyManager telephonyManager;

  private TelephonyDataSupplierC(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  /**
   * No null check here; the final field fixes the manager for the supplier's life.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(TelephonyManager telephonyManager) {
    return new TelephonyDataSupplierC(telephonyManager);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readTelephonyC(telephonyManager);
  }
}
