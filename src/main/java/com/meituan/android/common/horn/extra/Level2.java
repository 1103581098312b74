package com.meituan.android.common.horn.extra;

/**
 * 高、中、低级别
 */
public class Level2 {
    /**
     * 级别：低
     */
    public static final int LOW = 1;
    /**
     * 级别：中
     */
    public static final int MEDIUM = 2;
    /**
     * 级别：高
     */
    public static final int HIGH = 3;
}
