/*
 * Binds a WifiManager so the static DeviceInfoCollector.readWifi runs only when get is called,
 * repeating on each call with the manager given at creation.
 */
package com.meituan.android.common.fingerprint;

import android.net.wifi.WifiManager;

final class WifiDataSupplier implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final WifiManager wifiManager;

  private WifiDataSupplier(WifiManager wifiManager) {
    this.wifiManager = wifiManager;
  }

  /**
   * A null manager is stored and forwarded to readWifi without a check.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(WifiManager wifiManager) {
    return new WifiDataSupplier(wifiManager);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readWifi(wifiManager);
  }
}
