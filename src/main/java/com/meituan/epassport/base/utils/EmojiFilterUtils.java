/*
 * Checks whether a string holds only Basic Multilingual Plane characters. It strips supplementary
 * code points, such as most emoji, and compares the result with the input.
 */
package com.meituan.epassport.base.utils;

/**
 * emoji 表情等非Bmp 字符过滤.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public class EmojiFilterUtils {
    /**
     * 判断字符串是否只包含BMP区字符.
     * @param strIn
     * @return true: 不包含非BMP区字符
     */
    public static boolean isBmpOnly(String strIn) {
        if(strIn == null || strIn.length() == 0){
            return true;
        }

        String filtered = stripSupplementaryChars(strIn);

        return strIn.equals(filtered);
    }

    /**
     * 滤除非BMP 区字符.
     *
     * @param strIn 需要进行转换的String.
     * @return 转换完成的String.
     */
    private static String stripSupplementaryChars(String strIn) {
        final StringBuilder sb = new StringBuilder(strIn.length());
        for (int i = 0; i < strIn.length(); ++i) {
            // At a high surrogate followed by a low one, codePointAt returns the combined value
            // above 65535, and the else branch then skips the low half. Lone surrogates are 65535
            // or below and are kept. Example: "a" plus one emoji (length 3) filters to "a", so
            // isBmpOnly returns false.
            int cp = strIn.codePointAt(i);
            if (cp <= 65535) {
                sb.appendCodePoint(cp);
            } else {
                i++;
            }
        }
        return sb.toString();
    }
}
