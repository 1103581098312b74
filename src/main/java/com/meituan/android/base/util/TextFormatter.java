package com.meituan.android.base.util;

/**
 * Groups typed text with a separator, e.g. a phone number "13812345678" with positions {3, 7} and
 * " " gives "138 1234 5678". Separators already in the text are dropped first; the positions count
 * characters of the text without separators.
 */
public class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String text, int[] separatorPositions, String separator) {
        if (text == null || separator == null || separator.isEmpty() || separatorPositions == null) {
            return text;
        }
        String raw = text.replace(separator, "");
        StringBuilder sb = new StringBuilder(raw.length() + separatorPositions.length * separator.length());
        int next = 0;
        for (int i = 0; i < raw.length(); i++) {
            while (next < separatorPositions.length && separatorPositions[next] < i) {
                next++;
            }
            if (i > 0 && next < separatorPositions.length && separatorPositions[next] == i) {
                sb.append(separator);
                next++;
            }
            sb.append(raw.charAt(i));
        }
        return sb.toString();
    }
}
