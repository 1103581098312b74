package com.dianping.lion.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    /** Used when no pattern is given: a compact, sortable timestamp. */
    public static final String DEFAULT_PATTERN = "yyyyMMddHHmmssSSS";

    private DateFormatter() {
    }

    /** date in pattern (SimpleDateFormat syntax), or in DEFAULT_PATTERN for a null or empty one. */
    public static String format(Date date, String pattern) {
        String p = pattern == null || pattern.isEmpty() ? DEFAULT_PATTERN : pattern;
        return new SimpleDateFormat(p, Locale.US).format(date);
    }
}
