/*
 * Parses a color string, and returns the given default instead of throwing for null, empty or
 * unparsable input.
 */
package com.meituan.android.base.util;

import android.graphics.Color;
import android.text.TextUtils;

public final class ColorUtils2 {
	public static int parseColorOrDefault(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }
}
