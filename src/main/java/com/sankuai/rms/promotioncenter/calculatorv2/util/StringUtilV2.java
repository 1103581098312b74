package com.sankuai.rms.promotioncenter.calculatorv2.util;

/**
 * string utils
 */
public class StringUtilV2 {

    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Blank means null, empty, or whitespace only.
     */
    public static boolean isBlank(final CharSequence str) {
        if (isEmpty(str)) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(final CharSequence str) {
        return !isBlank(str);
    }
}
