package com.meituan.android.common.locate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time text and day checks of the location logs. DATE_FORMAT ("yyyy-MM-dd HH:mm:ss", device zone)
 * is one shared SimpleDateFormat: use it from one thread at a time.
 */
public final class TimeFormats {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private TimeFormats() {
    }

    /** Whether two times (ms since the epoch) fall on the same calendar day in the device's zone. */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
