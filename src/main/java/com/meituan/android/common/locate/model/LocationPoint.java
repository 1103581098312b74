/*
 * A location sample (time, latitude, longitude, gears, coordinate type, source) that is also a
 * LocationFilter, where accept(other) compares this point against another one. The base class
 * never accepts. TimedPoint and SourcedPoint accept once at least LocationConfig.intervalSeconds
 * separates the two times. DistanceFilteredPoint replaces that time test: it needs LocationUtils2
 * to report a change and a distance of at least LocationConfig.minDistance.
 */
package com.meituan.android.common.locate.model;

import com.meituan.android.common.locate.controller.LocationConfig;
import com.meituan.android.common.locate.controller.LocationFilter;
import com.meituan.android.common.locate.util.LocationUtils;
import com.meituan.android.common.locate.util.LocationUtils2;

public class LocationPoint implements LocationFilter {

    /**
     * Milliseconds, as the accept overrides compare time differences against intervalSeconds
     * multiplied by 1000.
     */
    public long time = 0L;
    public double latitude = 0D;
    public double longitude = 0D;
    public int gears = 0;
    public String coordType = "";
    public String source = "";

    public LocationPoint(long timeIn, double latitudeIn,
                         double longitudeIn, int gearsIn, String coordTypeIn, String sourceIn) {
        time = timeIn;
        latitude = latitudeIn;
        longitude = longitudeIn;
        gears = gearsIn;
        coordType = coordTypeIn;
        source = sourceIn;
    }

    @Override
    public boolean accept(LocationPoint other) {
        // The plain point rejects every candidate; only the subclasses can accept.
        return false;
    }

    public static class TimedPoint extends LocationPoint {

        /**
         * The float gears value is truncated by the int cast, e.g. 2.9f becomes 2; coordinate type
         * and source are fixed to WGS84 and gps.
         */
        public TimedPoint(long timeIn, double latitudeIn, double longitudeIn, float gearsIn) {
            super(timeIn, latitudeIn, longitudeIn, (int) gearsIn, LocationKeys.WGS84, LocationKeys.GPS);
        }

        @Override
        public boolean accept(LocationPoint other) {
            // Example: with intervalSeconds at 5, this point at 12,000 and other at 7,000 give
            // 5,000 >= 5,000, so it is accepted; if other is the later point, the difference is
            // negative and it is rejected.
            return (time - other.time) >= LocationConfig.intervalSeconds * 1000L;
        }

    }

    public static class DistanceFilteredPoint extends TimedPoint {

        public DistanceFilteredPoint(long timeIn, double latitudeIn, double longitudeIn,
                                     int gearsIn, String coordTypeIn, String sourceIn) {
            // TimedPoint's constructor first sets WGS84 and gps; the next two lines overwrite both
            // with the caller's values.
            super(timeIn, latitudeIn, longitudeIn, (float) gearsIn);
            coordType = coordTypeIn;
            source = sourceIn;
        }

        @Override
        public boolean accept(LocationPoint other) {
            // Elapsed time is not checked here; both a reported change and the distance test must
            // pass.
            if (LocationUtils2.hasLocationChanged(this, other)) {
                double d = LocationUtils.meterDistanceBetweenPoints(latitude, longitude, other.latitude, other.longitude);
                if (d >= LocationConfig.minDistance) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class SourcedPoint extends LocationPoint {

        public SourcedPoint(long timeIn, double latitudeIn, double longitudeIn, float gearsIn, String sourceIn) {
            // Same time test as TimedPoint, but the source comes from the caller.
            super(timeIn, latitudeIn, longitudeIn, (int) gearsIn, LocationKeys.WGS84, sourceIn);
        }

        @Override
        public boolean accept(LocationPoint other) {
            return (time - other.time) >= LocationConfig.intervalSeconds * 1000L;
        }

    }

}
