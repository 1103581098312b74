package com.meituan.android.uitool.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Screen sizes and dp/px conversion for the UI inspection tool, from the system display metrics
 * (no context needed). Measured lengths are shown in dp.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float pxToDp(float px) {
        return px / metrics().density;
    }

    /** A length in px as the text shown on the ruler: its dp value with one decimal, "dp" added when withUnit. */
    public static String formatLength(float px, boolean withUnit) {
        float dp = pxToDp(px);
        String text = dp == Math.round(dp) ? String.valueOf(Math.round(dp))
                : String.format(Locale.US, "%.1f", dp);
        return withUnit ? text + "dp" : text;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static float getTextWidth(String text, Paint paint) {
        return text == null ? 0 : paint.measureText(text);
    }

    public static float getTextHeight(String text, Paint paint) {
        if (text == null) {
            return 0;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
