/*
 * Holds one location reading together with a sensor reading, as plain public fields that the
 * constructor sets in the order given.
 */
package com.sankuai.meituan.location.collector.provider;

public class LocationSample {
    public long timestamp;
    public double speed;
    public double latitude;
    public double longitude;
    public int satelliteCount;
    public float[] sensorValues;
    public int sensorType;
    public boolean valid;
    public int status;

    public LocationSample(long timestamp, double speed, double latitude, double longitude,
                          int satelliteCount, float[] sensorValues, int sensorType, boolean valid, int status) {
        this.timestamp = timestamp;
        this.speed = speed;
        this.latitude = latitude;
        this.longitude = longitude;
        this.satelliteCount = satelliteCount;
        // The array is stored by reference, not copied, so later writes to the caller's array show
        // up here.
        this.sensorValues = sensorValues;
        this.sensorType = sensorType;
        this.valid = valid;
        this.status = status;
    }
}
