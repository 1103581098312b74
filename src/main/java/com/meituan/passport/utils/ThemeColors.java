package com.meituan.passport.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import com.meituan.passport.R;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

/**
 * Colours and sizes the passport pages take from the host theme, and the check for request
 * failures caused by a wrong device clock.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The theme's accent colour, or the passport default colour when the theme has none.
     */
    public static int getThemeColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return getColor(context, R.color.passport_meituan_color);
    }

    public static int getTintColor(Context context) {
        return getThemeColor(context);
    }

    /**
     * Gives the activity's action bar the passport look; a null style is read from the theme.
     */
    public static void applyActivityTheme(Activity activity, ActionBarStyles.ActionBarStyle style) {
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (style == null) {
            style = ActionBarStyles.buildStyle(activity);
        }
        actionBar.setBackgroundDrawable(style.background);
        actionBar.setHomeAsUpIndicator(style.homeIndicator);
    }

    /**
     * True when the failure comes from a certificate the device clock sees as expired or not yet
     * valid, i.e. the phone's time is wrong.
     */
    public static boolean isSystemClockError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof CertificateExpiredException || t instanceof CertificateNotYetValidException) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
