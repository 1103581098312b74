/*
 * Holds a latitude, longitude and accuracy, and refuses coordinates that LocationUtils.locCorrect
 * rejects. Every constructor funnels into the three-argument one, so validation runs for each
 * instance. The Location constructor copies the platform fix including its accuracy, and the
 * two-argument one uses accuracy 0.
 */
package com.meituan.mars.android.libmain.geofence.model;

import android.location.Location;

import com.meituan.mars.android.libmain.utils.LocationUtils;

/**
 * Latitude, longitude, accuracy value expressing a geographical point.
 */
public class GeoPoint {
    private double latitude;
    private double longitude;
    private double accuracy;

    public GeoPoint(double latitude, double longitude) throws IllegalArgumentException {
        this(latitude, longitude, 0.0);
    }

    public GeoPoint(Location location) {
        this(location.getLatitude(), location.getLongitude(), location.getAccuracy());
    }

    public GeoPoint(double latitude, double longitude, double accuracy) throws IllegalArgumentException {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        // The fields are assigned before isValid because the check reads them.
        if (!isValid()) {
            throw new IllegalArgumentException("illegal latitude or longitude");
        }
    }

    public final boolean isValid() {
        return LocationUtils.locCorrect(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * getLat and getLng return the same fields as getLatitude and getLongitude; the polygon code
     * uses the short forms.
     */
    public final double getLat() {
        return latitude;
    }

    public final double getLng() {
        return longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof GeoPoint) {
            // Coordinates are compared exactly with == and accuracy is ignored, so two fixes at
            // the same spot with different accuracy are equal.
            return (this.getLatitude() == ((GeoPoint) o).getLatitude() && this.getLongitude() == ((GeoPoint) o).getLongitude());
        }
        return false;
    }

}
