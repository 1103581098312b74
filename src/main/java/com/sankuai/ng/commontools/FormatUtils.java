/*
 * Static string helpers: one turns cents into yuan text, the other splits a character string into
 * groups with spaces.
 */
package com.sankuai.ng.commontools;

import java.util.ArrayList;
import java.util.List;

public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * 将分转换为元
     *
     * @param cent 分
     * @return 元
     */
    public static String formatCents(long cent) {
        // Zero gives "0" rather than "0.0". Other values use double division, so 150 gives "1.5"
        // and 100 gives "1.0".
        if (cent == 0) {
            return String.valueOf(0);
        }

        return String.valueOf(cent / 100.00);
    }

    public static String formatGrouped(String str) {
        if (str == null) {
            return "";
        }
        char[] chars = str.toCharArray();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < chars.length; i++) {
            list.add(String.valueOf(chars[i]));
        }

        // A space goes in at index 3, then at index 8 of the longer list, so "12345678901" becomes
        // "123 4567 8901". The input needs at least 7 characters, or List.add throws
        // IndexOutOfBoundsException.
        list.add(3, " ");
        list.add(8, " ");

        String result = "";
        for (String item : list) {
            result += item;
        }

        return result;
    }

}
