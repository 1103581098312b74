/*
 * Binds a ConnectivityManager to a ResultSupplier so the static
 * DeviceInfoCollector.readConnectivity runs only when get is called, once per call, using the
 * manager captured at creation.
 */
package com.meituan.android.common.fingerprint;

import android.net.ConnectivityManager;

final class ConnectivityDataSupplier implements com.meituan.android.common.fingerprint.utils.ResultSupplier {
  private final ConnectivityManager connectivityManager;

  private ConnectivityDataSupplier(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  /**
   * The manager is stored without a null check and handed unchanged to readConnectivity on every
   * get.
   */
  public static com.meituan.android.common.fingerprint.utils.ResultSupplier create(ConnectivityManager connectivityManager) {
    return new ConnectivityDataSupplier(connectivityManager);
  }

  @Override
  public Object get() {
    return DeviceInfoCollector.readConnectivity(connectivityManager);
  }
}
