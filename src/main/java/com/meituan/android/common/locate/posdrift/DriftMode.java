/*
 * Integer codes for the motion state: unknown, still, moving or driving.
 */
package com.meituan.android.common.locate.posdrift;

public class DriftMode{
    static public int MODE_UNKNOWN = 0;
    static public int MODE_STILL = 1;
    static public int MODE_MOVING = 2;
    static public int MODE_DRIVING = 3;
}
