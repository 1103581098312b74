/*
 * Null-tolerant string helpers: an emptiness test and removal of one character.
 */
package com.meituan.inf.xmdlog;

public class StringUtils2 {
    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Removes every occurrence of rc. The input itself is returned when it is null, empty or lacks
     * rc.
     */
    public static String removeChar(final String str, final char rc) {
        if (isEmpty(str) || str.indexOf(rc) == -1) {
            return str;
        }
        final char[] original = str.toCharArray();
        int dest = 0;
        // Compacts the copied array in place. For example, "a-b-c" with '-' moves a, b, c to
        // indexes 0..2, so dest ends at 3 and the result is "abc".
        for (int i = 0; i < original.length; ++i) {
            if (original[i] != rc) {
                original[dest] = original[i];
                ++dest;
            }
        }
        return new String(original, 0, dest);
    }
}
