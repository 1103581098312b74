package com.meituan.mars.android.libmain.locator.gears.cache;

/**
 * gears 定位缓存的 wifi 条目
 */
public class GearsWifiCache {

    /** 一个缓存的 wifi：bssid 为接入点 MAC */
    public static class WifiCacheEntry {
        public String bssid;

        public WifiCacheEntry(String bssid) {
            this.bssid = bssid;
        }
    }
}
