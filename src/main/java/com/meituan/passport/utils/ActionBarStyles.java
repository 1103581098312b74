/*
 * Builds an ActionBarStyle for an activity from its theme: the action bar background, home
 * indicator, height, title color and title text size. buildStyle first fills the style with the
 * library's resource defaults. It then overwrites each field with the value that its private
 * reader resolves from the theme. Each reader obtains TypedArrays and recycles them in a finally
 * block, so they are returned even when a lookup throws.
 */
package com.meituan.passport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.RestrictTo;
import android.util.TypedValue;

import com.meituan.passport.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ActionBarStyles {

    /**
     * Background and home indicator replace the defaults only when the theme supplies a drawable.
     * The three numeric fields always overwrite the defaults, so a missing size attribute turns
     * the height or text size into 0. Any Throwable yields a fresh all-default style, and the
     * partly filled one is dropped.
     */
    public static ActionBarStyle buildStyle(Activity activity) {
        try {
            ActionBarStyle style = new ActionBarStyle(activity);
            Drawable background = ActionBarStyles.getActionBarBackground(activity);
            if (background != null) {
                style.background = background;
            }
            Drawable indicator = ActionBarStyles.getHomeIndicator(activity);
            if (indicator != null) {
                style.homeIndicator = indicator;
            }
            style.actionBarSize = ActionBarStyles.getActionBarSize(activity);
            style.titleColor = ActionBarStyles.getTitleColor(activity);
            style.titleTextSize = ActionBarStyles.getTitleTextSize(activity);
            return style;
        } catch (Throwable e) {
            return new ActionBarStyle(activity);
        }
    }

    /**
     * Resolves the theme's actionBarStyle attribute to a style resource id, then reads the
     * background attribute from that style; returns null when no drawable is set.
     */
    private static Drawable getActionBarBackground(Activity activity){
        TypedArray ta = null;
        try {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.actionBarStyle, typedValue, true);
            final int[] attr = new int[]{
                    R.attr.background
            };
            ta = activity.getTheme().obtainStyledAttributes(typedValue.resourceId, attr);
            return ta.getDrawable(0);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    /**
     * Reads actionBarSize straight from the theme and returns 0 when the theme does not define it.
     */
    private static int getActionBarSize(Activity activity){
        TypedArray ta = null;
        try {
            final int[] attr = new int[]{
                    R.attr.actionBarSize
            };
            ta = activity.getTheme().obtainStyledAttributes(attr);
            return ta.getDimensionPixelSize(0, 0);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    /**
     * Two-step lookup: actionBarStyle gives the bar style, its titleTextStyle gives a text
     * appearance, and that appearance's textColor is the result. If no titleTextStyle is named,
     * PassportTextAppearance_ActionBar_Title is used; if the appearance has no textColor, platform
     * white is returned.
     */
    private static int getTitleColor(Activity activity){
        TypedArray ta = null;
        TypedArray titleTextAppearance = null;
        try {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.actionBarStyle, typedValue, true);
            final int[] attr = new int[]{
                    R.attr.titleTextStyle
            };
            titleTextAppearance = activity.getTheme().obtainStyledAttributes(typedValue.resourceId, attr);
            int titleTextAppearanceId = titleTextAppearance.getResourceId(0, R.style.PassportTextAppearance_ActionBar_Title);

            final int[] textAttr = new int[]{
                    android.R.attr.textColor
            };
            ta = activity.getTheme().obtainStyledAttributes(titleTextAppearanceId, textAttr);
            return ta.getColor(0, activity.getResources().getColor(android.R.color.white));
        } finally {
            // Both arrays are recycled here because the second lookup may throw after the first
            // array was obtained.
            if (titleTextAppearance != null) {
                titleTextAppearance.recycle();
            }
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    /**
     * Same two-step lookup as getTitleColor, but reads textSize in pixels and returns 0 when the
     * appearance defines none.
     */
    private static int getTitleTextSize(Activity activity){
        TypedArray ta = null;
        TypedArray titleTextAppearance = null;
        try {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.actionBarStyle, typedValue, true);
            int[] attr = new int[]{
                    R.attr.titleTextStyle
            };
            titleTextAppearance = activity.getTheme().obtainStyledAttributes(
                    typedValue.resourceId, attr);
            int titleTextAppearanceId = titleTextAppearance.getResourceId(0, R.style.PassportTextAppearance_ActionBar_Title);

            final int[] textAttr = new int[]{
                    android.R.attr.textSize
            };
            ta = activity.getTheme().obtainStyledAttributes(titleTextAppearanceId, textAttr);
            return ta.getDimensionPixelSize(0, 0);
        } finally {
            if (titleTextAppearance != null) {
                titleTextAppearance.recycle();
            }
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    /**
     * Reads homeAsUpIndicator from the theme itself, not from the action bar style; returns null
     * when it is unset.
     */
    private static Drawable getHomeIndicator(Activity activity){
        TypedArray ta = null;
        try {
            final int[] attr = new int[]{
                    R.attr.homeAsUpIndicator
            };
            ta = activity.getTheme().obtainStyledAttributes(attr);
            return ta.getDrawable(0);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    public static class ActionBarStyle {
        public Drawable background;
        public Drawable homeIndicator;
        public int actionBarSize;
        public int titleTextSize;
        public int titleColor;

        /**
         * Defaults are used whenever the theme cannot supply a value: passport_meituan_color as
         * background, passport_actionbar_back as indicator, passport_action_bar_size,
         * passport_text_size_h18 and white title text.
         */
        public ActionBarStyle(Context context) {
            Resources resources = context.getResources();
            this.background = resources.getDrawable(R.color.passport_meituan_color);
            this.homeIndicator = resources.getDrawable(R.drawable.passport_actionbar_back);
            this.actionBarSize = resources.getDimensionPixelSize(R.dimen.passport_action_bar_size);
            this.titleTextSize = resources.getDimensionPixelSize(R.dimen.passport_text_size_h18);
            this.titleColor = resources.getColor(android.R.color.white);
        }
    }
}
