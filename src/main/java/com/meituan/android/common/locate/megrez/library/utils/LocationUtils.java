package com.meituan.android.common.locate.megrez.library.utils;

import android.location.Location;

/**
 * 惯导库的定位工具。航向（heading）以弧度表示，自正北顺时针，取值 (-π, π]；
 * GPS 方位角（bearing）以度表示，自正北顺时针，取值 [0, 360)。
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /** GPS 方位角（度）转惯导航向（弧度） */
    public static double gpsBearingToHeading(float bearing) {
        double rad = Math.toRadians(bearing % 360f);
        if (rad > Math.PI) {
            rad -= 2 * Math.PI;
        } else if (rad <= -Math.PI) {
            rad += 2 * Math.PI;
        }
        return rad;
    }

    /** 惯导航向（弧度）转 GPS 方位角（度） */
    public static float headingToBearing(float heading) {
        double deg = Math.toDegrees(heading) % 360.0;
        if (deg < 0) {
            deg += 360.0;
        }
        return (float) deg;
    }

    /** 非空、经纬度在合法范围内且不是 (0, 0) */
    public static boolean isValidLocation(Location location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return !Double.isNaN(lat) && !Double.isNaN(lng) && lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180
                && !(lat == 0 && lng == 0);
    }
}
