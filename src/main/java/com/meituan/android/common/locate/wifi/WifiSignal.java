/*
 * One access point in a scan: its BSSID as a long, and its signal level.
 */
package com.meituan.android.common.locate.wifi;

public interface WifiSignal {
    long getBssid();
    int getLevel();
}
