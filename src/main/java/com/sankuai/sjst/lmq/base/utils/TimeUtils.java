/*
 * getTime reads a swappable static clock that defaults to System.currentTimeMillis, and
 * setTimeProvider replaces it for every caller.
 */
package com.sankuai.sjst.lmq.base.utils;

public class TimeUtils {

    public static TimeProvider timeProvider = System::currentTimeMillis;

    public static void setTimeProvider(TimeProvider provider) {
        timeProvider = provider;
    }

    public static long getTime() {
        return timeProvider.getTime();
    }

    public interface TimeProvider {

        long getTime();
    }
}
