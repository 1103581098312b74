// Plain stand-in for React Native (host framework, not rebuilt): no JS runs.
package com.facebook.react.views.text;

import android.graphics.Typeface;

public class ReactTypefaceUtils {
    public static final int UNSET = -1;

    /** "bold" and numeric weights of 500 and up give Typeface.BOLD, others NORMAL; null gives UNSET. */
    public static int parseFontWeight(String fontWeightString) {
        if (fontWeightString == null) {
            return UNSET;
        }
        if ("bold".equals(fontWeightString)) {
            return Typeface.BOLD;
        }
        if (fontWeightString.length() == 3 && fontWeightString.endsWith("00")
                && fontWeightString.charAt(0) >= '1' && fontWeightString.charAt(0) <= '9') {
            return fontWeightString.charAt(0) >= '5' ? Typeface.BOLD : Typeface.NORMAL;
        }
        return Typeface.NORMAL;
    }
}
