package com.sankuai.sjst.ecom.epassport.rms.util;

/**
 * 时间换算 for the offline account sdk, whose times are whole seconds held in an int.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static int millisecondsToSeconds(long milliseconds) {
        return (int) (milliseconds / 1000L);
    }
}
