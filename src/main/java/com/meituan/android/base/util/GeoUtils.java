/*
 * Geographic helpers: the great-circle distance in meters between two Locations, parsing a
 * "longitude,latitude" string into a PointF, and building a GPS-provider Location from
 * coordinates.
 */
package com.meituan.android.base.util;

import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

public class GeoUtils {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 计算两点之间的距离，单位是米
     */
    public static double calculateDistance(Location location1, Location location2) {
        double lat1 = toRadians(location1.getLatitude());
        double lon1 = toRadians(location1.getLongitude());
        double lat2 = toRadians(location2.getLatitude());
        double lon2 = toRadians(location2.getLongitude());
        // Haversine formula: finds the central angle between the two points in radians, which is
        // then scaled by the sphere radius in meters.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2), 2) + Math.cos(lat1) * Math.cos(lat2)
            * Math.pow(Math.sin((lon1 - lon2) / 2), 2)));
        s *= EARTH_RADIUS;
        // Rounds to four decimal places, so 1234.56789 m becomes 1234.5679.
        return (Math.round(s * 10000)) / 10000.0;
    }

    /**
     * x holds longitude and y latitude, so "116.4,39.9" gives PointF(116.4, 39.9); any parts after
     * the second comma are ignored.
     */
    public static PointF parsePoint(String point) {
        if (point == null) {
            return null;
        }

        String[] parts = point.split(",");
        if (parts.length < 2) {
            return null;
        }

        if (TextUtils.isEmpty(parts[0]) || TextUtils.isEmpty(parts[1])) {
            return null;
        }

        // Both start at 0, so a number that fails to parse makes the 0.1 check below return null.
        float lon = 0;
        float lat = 0;
        try {
            lon = Float.parseFloat(parts[0]);
            lat = Float.parseFloat(parts[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Rejects any coordinate below 0.1, including 0 and all negative values.
        if (lon < 0.1f || lat < 0.1f) {
            return null;
        }
        return new PointF(lon, lat);
    }

    public static Location createLocation(double lat, double lng) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        return loc;
    }

    /**
     * 角度转弧度
     */
    private static double toRadians(double degree) {
        return degree * Math.PI / 180.0;
    }
}
