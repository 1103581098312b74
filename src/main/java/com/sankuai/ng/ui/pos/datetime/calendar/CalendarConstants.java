/*
 * Holds the shared year constants: 1970 as the default year, and 1901 and 2100 as the supported
 * bounds.
 */
package com.sankuai.ng.ui.pos.datetime.calendar;

/**
 * 月历常量
 */
public final class CalendarConstants {

    /**
     * 默认日期（1970-1-1）
     */
    public static final int DEFAULT_YEAR = 1970;

    /**
     * 支持的最小年
     */
    public static final int MIN_YEAR = 1901;

    /**
     * 支持的最大年
     */
    public static final int MAX_YEAR = 2100;
    private CalendarConstants() {
    }
}
