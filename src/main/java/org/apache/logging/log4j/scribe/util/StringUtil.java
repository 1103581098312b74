package org.apache.logging.log4j.scribe.util;

public class StringUtil {

    private StringUtil() {
    }

    /** True for null and for the empty string (whitespace is not empty). */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
