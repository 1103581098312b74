/*
 * Replaces double quote, ampersand, less-than, greater-than and slash with custom tokens made of
 * an asterisk, a short name and a tilde, and turns those tokens back. Four parallel arrays pair
 * each character with its token by index.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.commonutils.StringUtils;

public final class XmlEscapeUtil {

    private XmlEscapeUtil() {
        // cannot be called
    }

    /**
     * Index i must name the same character in all four arrays, so adding a pair means extending
     * each array at the same position.
     */
    private static char[][] escapeChars = {"\"".toCharArray(), "&".toCharArray(), "<".toCharArray(), ">".toCharArray(), "/".toCharArray()};
    private static char[][] escapeTokenChars = {"*quot~".toCharArray(), "*amp~".toCharArray(), "*lt~".toCharArray(), "*gt~".toCharArray(), "*sla~".toCharArray()};
    private static String[] plainValues = {"\"", "&", "<", ">", "/"};
    private static String[] tokenValues = {"*quot~", "*amp~", "*lt~", "*gt~", "*sla~"};

    /**
     * 转义 XML 字符
     *
     * @param plainChars 转义前的原字符串
     * @return 转义后的字符串
     */
    public static String escape(char[] plainChars) {
        if (plainChars == null) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Each character is compared against the five one-character entries, and the first match
        // appends its token. Example: a<b/c becomes a*lt~b*sla~c.
        for (int plainCharIndex = 0; plainCharIndex < plainChars.length; plainCharIndex++) {
            /** 判断当前字符是否需要被转义 */
            boolean escaped = false;
            for (int escapeCharIndex = 0; escapeCharIndex < escapeChars.length; escapeCharIndex++) {
                if (plainChars[plainCharIndex] == escapeChars[escapeCharIndex][0]) {
                    stringBuilder.append(escapeTokenChars[escapeCharIndex]);
                    escaped = true;
                    break;
                }
            }

            if (!escaped) {
                stringBuilder.append(plainChars[plainCharIndex]);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 还原转义字符
     */
    public static String unescape(String s) {
        // Null and empty input are returned unchanged.
        if (StringUtils.isEmpty(s)) {
            return s;
        }
        String replacedStr = s;
        for (int escapeCharIndex = 0; escapeCharIndex < escapeTokenChars.length; escapeCharIndex++) {
            // Each token is replaced across the whole string, in array order.
            replacedStr = replacedStr.replace(tokenValues[escapeCharIndex], plainValues[escapeCharIndex]);
        }

        return replacedStr;
    }
}
