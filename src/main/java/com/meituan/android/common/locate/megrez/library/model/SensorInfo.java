/*
 * Records one sensor's type, vendor, name, enabled flag and a derived sampling rate, read once
 * from the platform Sensor at construction.
 */
package com.meituan.android.common.locate.megrez.library.model;

import android.hardware.Sensor;

public class SensorInfo {

    public int type;
    public long rate;
    public String vendor;
    public String sensorName;
    public boolean enabled; // whether the sensor is enabled

    public SensorInfo(int type, Sensor sensor, boolean enabled) {
        this.type = type;
        this.rate = SensorInfo.periodToRate(type);
        this.vendor = sensor.getVendor();
        this.sensorName = sensor.getName();
        this.enabled = enabled;
    }

    /**
     * Treats its argument as a period in microseconds: 20000 gives 1 / 0.02 = 50 per second.
     */
    private static int periodToRate(int period) {
        return (int) (1.0 / ((float) period / 1000000.0));
    }
}
