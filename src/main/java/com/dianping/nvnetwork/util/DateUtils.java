package com.dianping.nvnetwork.util;

import java.util.Calendar;

/**
 * Day boundaries in local time.
 */
public class DateUtils {
    /** Midnight (local time) of the day the given time falls on, in ms. */
    public static long startOfDay(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
