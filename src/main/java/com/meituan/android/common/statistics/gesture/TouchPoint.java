package com.meituan.android.common.statistics.gesture;

/**
 * One touch sample: position, timestamp and pressure, with no behaviour.
 */
public class TouchPoint {

    public float rawX;

    public float rawY;

    public long timestamp;

    public float pressure;

}
