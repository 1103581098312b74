package com.sankuai.peripheral.manage.constant;

/** Checker priorities; lower runs first. */
public final class PriorityLevel {
    public static final int HIGHEST = 0;
    public static final int HIGH = 20;
    public static final int NORMAL = 40;
    public static final int LOW = 60;
    public static final int LOWEST = 80;

    private PriorityLevel() {
    }
}
