/*
 * Detects and strips code points that fall in a fixed blocklist made of four single values plus a
 * table of inclusive ranges. Both public methods walk the string one code point at a time and ask
 * isIllegalCharacter about each. containsIllegalChar stops at the first hit, while
 * filterIllegalChar copies the remaining code points into a new string.
 */
package com.sankuai.sjst.rms.ls.print.common.util;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CharsetUtil {

    /**
     * Each entry is an inclusive {low, high} pair of code points, filled once by the static block.
     * The table is not sorted, so every lookup scans all of it.
     */
    private static final List<int[]> illegalChars = new ArrayList<>();

    static {
        illegalChars.add(new int[]{9728, 10175});
        illegalChars.add(new int[]{8192, 8207});
        illegalChars.add(new int[]{8232, 8239});
        illegalChars.add(new int[]{8293, 8303});
        illegalChars.add(new int[]{8448, 8527});
        illegalChars.add(new int[]{8960, 9215});
        illegalChars.add(new int[]{11008, 11263});
        illegalChars.add(new int[]{10496, 10623});
        illegalChars.add(new int[]{12800, 13055});
        illegalChars.add(new int[]{55296, 57343});
        illegalChars.add(new int[]{57344, 63743});
        illegalChars.add(new int[]{65024, 65039});

    }

    public static boolean containsIllegalChar(String strName) {

        if (StringUtils.isBlank(strName)) {
            return false;
        }
        // end is the char index where the last code point starts. For example, a lone
        // supplementary character (length 2, one code point) gives end 0, so the loop runs once.
        int codePointCount = strName.codePointCount(0, strName.length());
        int i = strName.offsetByCodePoints(0, 0);
        final int end = strName.offsetByCodePoints(0, codePointCount - 1);
        while (i <= end) {
            int point = strName.codePointAt(i);
            if (isIllegalCharacter(point)) {
                return true;
            }
            // Step two chars past a surrogate pair so its low half is never read as a separate
            // code point.
            i += Character.isSupplementaryCodePoint(point) ? 2 : 1;
        }
        return false;
    }

    public static String filterIllegalChar(String strName) {
        if (StringUtils.isBlank(strName)) {
            // Blank input, including null, is handed back unchanged rather than as an empty
            // string.
            return strName;
        }
        int codePointCount = strName.codePointCount(0, strName.length());
        int i = strName.offsetByCodePoints(0, 0);
        final int end = strName.offsetByCodePoints(0, codePointCount - 1);

        StringBuilder builder = new StringBuilder(strName.length());
        while (i <= end) {
            int point = strName.codePointAt(i);
            if (!isIllegalCharacter(point)) {
                builder.append(Character.toChars(point));
            }
            i += Character.isSupplementaryCodePoint(point) ? 2 : 1;
        }

        strName = builder.toString();


        return strName;
    }

    private static boolean isIllegalCharacter(int codePoint) {
        if (codePoint == 12349
                || codePoint == 8265
                || codePoint == 8252
                || codePoint == 8287) {
            return true;
        }

        // Any one matching range is enough; for example, 9800 lies in {9728, 10175} and is
        // rejected.
        for (final int[] range : illegalChars) {
            if (codePoint >= range[0] && codePoint <= range[1]) {
                return true;
            }
        }
        return false;
    }


}
