package com.meituan.mars.android.libmain.provider;

import android.location.Location;

/**
 * 最近一次系统定位的原始结果（未换算坐标）及收到时的开机时长（elapsedRealtime，毫秒）
 */
public class LocationCache {
    private static Location location;
    private static long elapsedRealtime;

    public static synchronized void setLocation(Location newLocation, long receivedElapsedRealtime) {
        if (newLocation == null) {
            return;
        }
        location = new Location(newLocation);
        elapsedRealtime = receivedElapsedRealtime;
    }
}
