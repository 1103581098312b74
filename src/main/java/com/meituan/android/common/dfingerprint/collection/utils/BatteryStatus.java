package com.meituan.android.common.dfingerprint.collection.utils;

/**
 * Last battery state read from the battery broadcast: level out of scale, charging status and
 * plug type as BatteryManager reports them, temperature in degrees Celsius.
 */
public class BatteryStatus {
    public int batteryLevel = 0;
    public int batteryScale = 100;
    public int batteryStatus = -1;
    public int batteryPlugged = 0;
    public float batteryTemperature = 0.0F;
}
