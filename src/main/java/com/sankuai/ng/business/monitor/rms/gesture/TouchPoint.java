/*
 * One sampled move position in raw screen pixels, with its time in milliseconds and its pressure.
 */
package com.sankuai.ng.business.monitor.rms.gesture;

public class TouchPoint {

    public float rawX;
    public float rawY;
    public long timestamp;
    public float pressure;
}
