/*
 * Reads text style flags from a string by letter, ignoring case: W for double width, H for double
 * height and B for bold, in any combination such as "wb".
 */
package com.sankuai.erp.core.utils;

/**
 * 宽度标记
 */
public final class WidthFlagUtils {

    /**
     * true, 宽度两倍
     */
    public static boolean isDoubleWidth(String widthFlag) {
        return containsFlag(widthFlag, "W");
    }

    /**
     * true, 高度两倍
     */
    public static boolean isDoubleHeight(String widthFlag) {
        return containsFlag(widthFlag, "H");
    }

    /**
     * 粗体
     */
    public static boolean isBold(String widthFlag) {
        return containsFlag(widthFlag, "B");
    }

    /**
     * Strings that StringUtils2.isEmpty rejects mean no style. Otherwise it is a plain substring
     * test on the upper-cased text, so any word containing the letter matches.
     */
    private static boolean containsFlag(String widthFlag, String expectedFlag) {
        if (StringUtils2.isEmpty(widthFlag)) {
            return false;
        }
        widthFlag = widthFlag.toUpperCase();
        return widthFlag.contains(expectedFlag);
    }

}
