/*
 * Raw Comparator over ScanResult objects that casts both arguments and delegates the ordering to
 * DeviceInfoCollector.compareScanResults; one stateless instance is shared.
 */
package com.meituan.android.common.fingerprint;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class ScanResultComparator implements Comparator {
  private static final ScanResultComparator INSTANCE = new ScanResultComparator();

  private ScanResultComparator() { }

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    // A non-ScanResult argument throws ClassCastException; null passes the cast.
    return DeviceInfoCollector.compareScanResults((ScanResult)lhs, (ScanResult)rhs);
  }
}
