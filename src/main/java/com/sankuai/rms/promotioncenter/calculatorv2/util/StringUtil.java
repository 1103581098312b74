/*
 * String emptiness and blankness checks delegating to StringUtilV2; isNotEmpty and isNotBlank are
 * the exact negations of isEmpty and isBlank, so each pair agrees on every input.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

/**
 * string utils
 */
public class StringUtil {

    public static boolean isEmpty(final String str) {
        return StringUtilV2.isEmpty(str);
    }

    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(final CharSequence str) {
        return StringUtilV2.isBlank(str);
    }

    public static boolean isNotBlank(final String str) {
        return !isBlank(str);
    }
}
