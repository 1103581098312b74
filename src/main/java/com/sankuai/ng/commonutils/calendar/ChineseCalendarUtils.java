package com.sankuai.ng.commonutils.calendar;

/**
 * 农历工具
 */
public final class ChineseCalendarUtils {

    private ChineseCalendarUtils() {
    }

    /**
     * The lunar calendar of the given instant, in the device's time zone.
     */
    public static ChineseCalendar fromMillis(long millis) {
        return new ChineseCalendar(millis);
    }
}
