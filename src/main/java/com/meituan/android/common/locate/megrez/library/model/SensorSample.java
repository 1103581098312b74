package com.meituan.android.common.locate.megrez.library.model;

/**
 * raw sensor data model
 */
public class SensorSample {

    /**
     * <p>
     * sensor timestamp in seconds
     * <p>
     * converted from nanoseconds by multiplying Math.pow(10, -9)
     */
    public double timestamp;
    public int accuracy;
    public float[] values;

    public SensorSample(double timestamp, int accuracy, float[] values) {
        // The input is in nanoseconds and is stored as seconds, so 2500000000 becomes 2.5.
        this.timestamp = timestamp * Math.pow(10.0, -9.0);
        this.accuracy = accuracy;
        this.values = values;
    }

    public long getTimestamp() {
        // Converts back to nanoseconds. The cast truncates any fractional part.
        return (long) (this.timestamp * Math.pow(10.0, 9.0));
    }
}
