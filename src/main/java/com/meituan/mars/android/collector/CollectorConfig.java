package com.meituan.mars.android.collector;

/**
 * Compile-time constants are inlined by javac, so a change here needs every user recompiled.
 */
public final class CollectorConfig {

    public static final boolean ENABLE_FLAG_A = true;
    public static final boolean ENABLE_FLAG_B = true;

    public static final int VERSION_CODE = 9;
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 2;
}
