/*
 * Converts text between half-width ASCII and full-width forms, and pads or truncates a string to a
 * display width, counting characters up to 0xFF as one column and others as two.
 */
package com.sankuai.common.utils;

public class TextWidthUtils {
    public static String toFullWidth(final CharSequence pText) {
        char[] chars = new char[pText.length()];
        final int size = pText.length();
        for (int i = 0; i < size; ++i) {
            chars[i] = pText.charAt(i);
            // Space maps to U+3000 and printable ASCII 33 to 126 shifts by 65248 into U+FF01 to
            // U+FF5E, so 'A' (65) becomes 65313; everything else is copied unchanged.
            if (chars[i] == ' ') {
                chars[i] = (char) 12288;
            } else if (chars[i] < 127 && chars[i] > 32) {
                chars[i] += 65248;
            }
        }
        return new String(chars);
    }

    public static String toHalfWidth(final CharSequence pText) {
        char[] chars = new char[pText.length()];
        final int size = pText.length();
        for (int i = 0; i < size; ++i) {
            chars[i] = pText.charAt(i);
            if (chars[i] == 12288) {
                chars[i] = ' ';
            } else if (chars[i] > 0xff00 && chars[i] < 0xff5f) {
                chars[i] -= 0xfee0;
            }
        }
        String filterCharset = new String(chars);
        // After the full-width shift is reversed, the ideographic full stop is also mapped to '.',
        // so this is not an exact inverse of toFullWidth.
        filterCharset = filterCharset.replaceAll("。", ".");
        return filterCharset;
    }

    public static final String ellipsize(String s, int length) {
        int count = 0;

        StringBuilder sb = new StringBuilder();
        char[] cStr = s.toCharArray();
        int cLen = cStr.length;
        // With length 4, "abcdef" gives "abc…", "abcd" is kept whole because the last character
        // exactly reaches the limit, and "中文字" gives "中… " since the limit falls on a two-column
        // character. With length 3, "中文" overshoots and gives "中…". Shorter input is padded with
        // spaces, so "ab" becomes "ab  ".
        for (int i = 0; i < cLen; i++) {
            char c = cStr[i];
            if (c <= 0xff) {
                count++;
                if (count == length) {
                    if (i == cLen - 1) {
                        sb.append(c);
                    } else {
                        sb.append("…");
                        break;
                    }
                } else if (count < length) {
                    sb.append(c);
                } else {
                    break;
                }
                continue;
            } else {
                count += 2;
                if (count == length) {
                    if (i == cLen - 1) {
                        sb.append(c);
                    } else {
                        sb.append("… ");
                        break;
                    }
                } else if (count < length) {
                    sb.append(c);
                } else {
                    sb.append("…");
                    break;
                }
                continue;
            }
        }

        while (count < length) {
            sb.append(" ");
            count++;
        }

        return sb.toString();
    }

}
