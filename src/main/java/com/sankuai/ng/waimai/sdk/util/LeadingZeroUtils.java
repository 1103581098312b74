/*
 * Removes leading '0' characters from a string; input that StringUtils.isEmpty reports as empty is
 * returned unchanged.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.commonutils.StringUtils;

/**
 * 哪怕最后一位为0也返回0
 *
 */
public final class LeadingZeroUtils {

    private LeadingZeroUtils() {
    }

    public static String stripLeadingZeros(String str) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        int i = 0;
        // Stopping at length - 1 keeps the last character, so "000" gives "0" and "007" gives "7".
        while (i < str.length() - 1 && str.charAt(i) == '0') {
            i++;
        }
        return str.substring(i);
    }
}
