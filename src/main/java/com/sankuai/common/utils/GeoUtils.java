/*
 * Geographic helpers: a great-circle distance in metres between two locations using the haversine
 * formula on a sphere of radius 6,378,137 m, a parser for "x,y" point strings, and a factory for
 * Location objects.
 */
package com.sankuai.common.utils;

import android.graphics.PointF;
import android.location.Location;
import android.text.TextUtils;

public class GeoUtils {
    private static final double EARTH_RADIUS_M = 6378137;

    /**
     * Two points one degree of latitude apart on the same meridian give 6378137 * π / 180 ≈
     * 111319.4908 m after rounding to four decimals.
     */
    public static double distanceBetween(Location a, Location b) {
        double ar = toRadians(a.getLatitude());
        double br = toRadians(b.getLatitude());

        double alambdar = toRadians(a.getLongitude());
        double blambdar = toRadians(b.getLongitude());

        // step 1: haversin equation
        double haversin = Math.sqrt(Math.pow(Math.sin((ar - br) / 2.0f), 2.0)
                + (Math.cos(ar) * Math.cos(br) * Math.pow(Math.sin((alambdar - blambdar) / 2.0f), 2.0)));

        // step 2: arc = 2 x r x arcsin(arc)
        double arc = 2.0f * EARTH_RADIUS_M * Math.asin(haversin);

        // step 3: round(arc * 10000) / 10000
        return Math.round(arc * 10000) / 10000.0;
    }

    public static PointF parsePoint(String point) {
        if (point == null) {
            return null;
        }

        String[] pointSegments = point.split(",");
        if (pointSegments == null || pointSegments.length < 2) {
            return null;
        }

        if (TextUtils.isEmpty(pointSegments[0]) || TextUtils.isEmpty(pointSegments[1])) {
            return null;
        }

        // Both coordinates start at 0, so a parse failure leaves a value below 0.1 and the method
        // returns null: "1.5,abc" yields null, while "1,2,3" yields (1, 2) because extra segments
        // are ignored.
        float x = 0, y = 0;
        try {
            x = Float.parseFloat(pointSegments[0]);
            y = Float.parseFloat(pointSegments[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (x < 0.1f || y < 0.1f) {
            return null;
        }

        return new PointF(x, y);
    }

    public static Location createLocation(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }
}
