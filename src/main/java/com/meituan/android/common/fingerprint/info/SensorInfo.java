package com.meituan.android.common.fingerprint.info;

/**
 * One hardware sensor of the device (android.hardware.Sensor's name, vendor and type).
 */
public class SensorInfo {
    public final String name;
    public final String vendor;
    public final int type;

    public SensorInfo(String name, String vendor, int type) {
        this.name = name;
        this.vendor = vendor;
        this.type = type;
    }
}
