package com.meituan.android.common.locate.megrez.library;

/**
 * What a location request asks of the inertial engine: how often (in ms) it wants a location,
 * whether it is driven by GPS (it waits for the GPS signal to be lost before using the engine)
 * and the target the engine starts from.
 */
public class RequestConfig {

    private long interval = 1000;
    private boolean gpsDriven;
    private Target target;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isGpsDriven() {
        return gpsDriven;
    }

    public void setGpsDriven(boolean gpsDriven) {
        this.gpsDriven = gpsDriven;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    /**
     * The start point: coordinates in degrees, altitude in metres, bearing in degrees (-180..180),
     * speed in m/s and the weight the engine gives this point.
     */
    public static class Target {
        private double latitude;
        private double longitude;
        private double altitude;
        private double bearing;
        private double weight;
        private double speed;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getAltitude() {
            return altitude;
        }

        public void setAltitude(double altitude) {
            this.altitude = altitude;
        }

        public double getBearing() {
            return bearing;
        }

        public void setBearing(double bearing) {
            this.bearing = bearing;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }
    }
}
