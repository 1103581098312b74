/*
 * Tuning values shared by the drift code: gravity, sensor noise, angle scale and window length.
 */
package com.meituan.android.common.locate.posdrift;

class DriftConstants{
    static public double GRAVITY = 9.8;
    static public double NOISE_SIGMA = 0.01;
    static public double DEG_TO_RAD = 0.0017453292519943296;
    static public int WINDOW_SIZE = 10;
}
