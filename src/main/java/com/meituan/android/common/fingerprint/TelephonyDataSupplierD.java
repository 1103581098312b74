/*
 * Holds a TelephonyManager and on each get call delegates to DeviceInfoCollector.readTelephonyD,
 * so the read happens at call time, not at creation.
 */
package com.meituan.android.common.fingerprint;

import android.telephony.TelephonyManager;

final class TelephonyDataSupplierD implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final TelephonyManager telephonyManager;

  private TelephonyDataSupplierD(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  /**
   * The manager passes through unchecked and stays fixed after creation.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(TelephonyManager telephonyManager) {
    return new TelephonyDataSupplierD(telephonyManager);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readTelephonyD(telephonyManager);
  }
}
