package com.sankuai.sjst.rms.order.calculator.util;

/**
 * String checks of the calculator, null-safe.
 */
public class CalculateStringUtil {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static boolean isBlank(CharSequence cs) {
        if (isEmpty(cs)) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * Equal when both are null or both hold the same characters.
     */
    public static boolean safeEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
