/*
 * Null-tolerant string checks, plus a splitter on one separator character that drops empty tokens.
 */
package com.sankuai.rms.promotion.apportion.utils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /**
     * Returned for empty input, so no new zero-length array is built.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    public static boolean isBlank(final CharSequence cs) {
        final int strLen;
        // Null and zero length count as blank. Otherwise the text is blank only if every character
        // passes Character.isWhitespace.
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(final String cs) {
        return !isBlank(cs);
    }

    public static boolean isEmpty(final String cs) {
        return cs == null || cs.length() == 0;
    }

    public static String[] split(final String str, final char separatorChar) {
        return splitWorker(str, separatorChar, false);
    }

    /**
     * split always passes preserveAllTokens as false. With that setting, runs of separators
     * collapse and leading or trailing separators add no empty token. Example: "a,,b," on ','
     * gives ["a", "b"]; null gives null, and "" gives the empty array.
     */
    private static String[] splitWorker(final String str, final char separatorChar, final boolean preserveAllTokens) {
        if (str == null) {
            return null;
        }
        final int len = str.length();
        if (len == 0) {
            return EMPTY_STRING_ARRAY;
        }
        final List<String> list = new ArrayList<>();
        int i = 0;
        int start = 0;
        boolean match = false;
        boolean lastMatch = false;
        while (i < len) {
            if (str.charAt(i) == separatorChar) {
                if (match || preserveAllTokens) {
                    list.add(str.substring(start, i));
                    match = false;
                    lastMatch = true;
                }
                start = ++i;
                continue;
            }
            lastMatch = false;
            match = true;
            i++;
        }
        // The last token has no separator after it to trigger the add inside the loop, so it is
        // emitted here when one is pending.
        if (match || preserveAllTokens && lastMatch) {
            list.add(str.substring(start, i));
        }
        return list.toArray(new String[list.size()]);
    }
}
