package com.sankuai.sjst.rms.order.calculator.util;

import java.util.Date;

/**
 * Current time of the calculator, in one place so campaign checks all read the same clock.
 */
public class DateUtil {

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Date getNewDate() {
        return new Date(getCurrentTimeMillis());
    }
}
