/*
 * Holds one location report: the position, speed and time of a fix, plus GPS quality figures such
 * as satellite counts, fix status and DOPs. The fields are package-private. GpsReportInfoCache
 * fills them in place through the empty constructor; the other constructor copies them from a
 * Location all at once.
 */
package com.sankuai.meituan.location.collector.provider;

import android.location.Location;
import android.os.SystemClock;

import com.sankuai.meituan.location.collector.LocationCollector;
import com.sankuai.meituan.location.collector.utils.LocationCheckUtils;

public class LocationSnapshot {
    float bearing;

    int usedInFixNum;
    // 卫星数目
    int satelliteNum;
    // gps当前状态
    int gpsStatus;
    /**
     * 0 until GpsReportInfoCache writes a positive DOP; after that, between 0.5 and 99.9.
     */
    double hdop;
    double vdop;
    double pdop;

    long cacheTime;

    public LocationSnapshot() {
    }

    /**
     * Accuracy, altitude, bearing and speed are copied only when the Location reports having them,
     * and otherwise stay 0. gpsGotTime stays 0 when the Location has no extras.
     */
    public LocationSnapshot(Location location) {
        if (location.hasAccuracy()) {
            accuracy = location.getAccuracy();
        }
        if (location.hasAltitude()) {
            altitude = location.getAltitude();
        }
        if (location.hasBearing()) {
            bearing = location.getBearing();
        }
        if (location.hasSpeed()) {
            speed = location.getSpeed();
        }
        time = location.getTime();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        isValid = LocationCheckUtils.isValidLocation(LocationCollector.getMyContext(), location);
        reportElapsedTime = SystemClock.elapsedRealtime();
        if (location.getExtras() != null) {
            gpsGotTime = location.getExtras().getLong("gpsGotTime", 0L);
        }
    }

    float accuracy;

    // 上次定位海拔高度
    double altitude;

    // 上次定位速度信息，单位m/s
    float speed;

    // 最新定位时间
    long time;

    // 最新定位纬度信息
    double latitude;

    // 最新定位经度信息
    double longitude;

    // 本次GPS定位时间
    long gpsGotTime;

    boolean isValid;

    // 最新定位时间戳
    long reportElapsedTime;
}
