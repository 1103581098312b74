/*
 * Represents a circular fence as a center point and a radius in meters, and decides whether a
 * point lies inside it. The constructor rejects a non-positive radius through isValid.
 * containsPoint measures the meter distance to the center with LocationUtils. When exactMatch is
 * false, it lets the point's reported accuracy, capped at MAX_ACCURACY, pull the point inward
 * before comparing. Equality goes through matchesFence, which compares center and radius.
 */
package com.meituan.mars.android.libmain.geofence.model;

import com.meituan.mars.android.libmain.utils.LocationUtils;

/**
 * Latitude, longitude, radius value expressing a geographical circle.
 *
 */
public class GeoCircle extends Geofence {
    private GeoPoint center;
    private double radius;

    /**
     * Creates a new circle.
     *
     * @param center center of the circle
     * @param radius radius of the circle in meters
     * @throws IllegalArgumentException Radius mustn't be negative or equal to zero
     */
    public GeoCircle(GeoPoint center, double radius) throws IllegalArgumentException {
        this.center = center;
        this.radius = radius;
        // isValid reads the radius field, so both fields must be assigned first; a radius of 0 or
        // -5 throws here.
        if (!isValid()) {
            throw new IllegalArgumentException("illegal radius");
        }
    }

    @Override
    public final boolean isValid() {
        return radius > 0;
    }

    @Override
    public boolean containsPoint(GeoPoint point, boolean exactMatch) {
        // 判断是否在圆内
        double distanceToCenter = LocationUtils.meterDistanceBetweenPoints(center.getLatitude(), center.getLongitude(), point.getLatitude(), point.getLongitude());
        // Only a strictly smaller distance counts, so a point exactly on the boundary falls
        // through to the exactMatch and accuracy branch.
        if (distanceToCenter < radius) {
            return true;
        } else {
            // 不允许GPS误差，到这里就代表点在圆外
            if (exactMatch) {
                return false;
            } else {
                // 利用gps噪点误差，增加范围，避免变相扩大距离
                double acc = MAX_ACCURACY;
                // Accuracy is capped at MAX_ACCURACY (200 m): a reading of 350 m uses 200, while
                // one of 30 m uses 30.
                if (!(point.getAccuracy() > MAX_ACCURACY)) {
                    acc = point.getAccuracy();
                }
                // Example: with radius 100, distance 120 and accuracy 30, the result is 90 < 100,
                // so the point counts as inside.
                distanceToCenter -= acc;
                return distanceToCenter < radius;
            }
        }

    }

    @Override
    protected final boolean matchesFence(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof GeoCircle) {
            GeoCircle c = (GeoCircle) o;
            // Centers are compared with GeoPoint.equals, which looks only at latitude and
            // longitude, not accuracy.
            if ((!(this.center.equals(c.center))) || (this.radius != c.radius)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public GeoPoint getCenter() {
        return center;
    }

    public void setCenter(GeoPoint center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
