/*
 * Builds ToastBar messages with white text, anchored to a View or an Activity, with text given
 * directly or as a string resource. The View overloads return null when the view is null or has no
 * context. The Activity overloads need a non-null activity.
 */
package com.meituan.passport.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.RestrictTo;
import android.support.annotation.StringRes;
import android.view.View;

import com.sankuai.meituan.android.ui.widget.ToastBar;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ToastUtils {

    public static ToastBar makeToast(View view, @StringRes int resId) {
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        if (context != null) {
            String text = context.getString(resId);
            return new ToastBar(view, text, 0).setTextColor(ThemeColors.getColor(context, android.R.color.white));
        } else {
            return null;
        }
    }

    public static ToastBar makeToast(View view, String text) {
        Context context = null;
        if (view != null) {
            context = view.getContext();
        }
        // Same null rule as the resource overload: without a view or its context no ToastBar is
        // built.
        return context == null ? null : new ToastBar(view, text, 0).setTextColor(ThemeColors.getColor(context, android.R.color.white));
    }

    /**
     * A null activity throws here, unlike the View overloads.
     */
    public static ToastBar makeToast(Activity activity, @StringRes int resId) {
        String text = activity.getString(resId);
        return new ToastBar(activity, text, 0).setTextColor(ThemeColors.getColor(activity, android.R.color.white));
    }

    public static ToastBar makeToast(Activity activity, String text) {
        return new ToastBar(activity, text, 0).setTextColor(ThemeColors.getColor(activity, android.R.color.white));
    }
}
