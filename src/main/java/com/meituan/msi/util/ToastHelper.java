/*
 * Shows a text message over the most recently registered Activity, and can be called from any
 * thread. setCurrentActivity and clearCurrentActivity keep a weak reference in the nested holder.
 * showToast posts a task to the main thread, and that task reads the reference only when it runs,
 * so an activity must be registered before a message can appear.
 */
package com.meituan.msi.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sankuai.meituan.android.ui.widget.c;

import java.lang.ref.WeakReference;

public class ToastHelper {
    public static final int POSITION_NEGATIVE_ONE = -1;
    public static final int POSITION_NEGATIVE_TWO = -2;
    /**
     * A duration of 0 is turned into Integer.MAX_VALUE before the message is built.
     */
    public static final int DURATION_INDEFINITE = 0;

    public static void setCurrentActivity(Activity activity) {
        CurrentActivityHolder.setActivity(activity);
    }

    public static void clearCurrentActivity(Activity activity) {
        CurrentActivityHolder.clearActivity(activity);
    }

    public static void showToast(final String text, final int duration) {
        showToastInternal(duration, 2, text);
    }

    private static void showToastInternal(final int duration,
                                          final int backgroundColorType,
                                          final String text) {
        // Posting to the main looper lets callers on any thread use this. Because the activity is
        // looked up inside the task, an activity cleared before the task runs means nothing is
        // shown.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = CurrentActivityHolder.getCurrentActivity();
                if (activity == null) {
                    return;
                }
                int localDuration = duration == DURATION_INDEFINITE ? Integer.MAX_VALUE : duration;
                // 81 = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                c tp = c.a(activity, text, localDuration).i(81).a(backgroundColorType);
                tp.b(0, 0, 0, ScreenUtils.dpToPx(20));
                tp.g();
            }
        });
    }

    private static class CurrentActivityHolder {
        /**
         * A weak reference, so holding the last activity here does not keep it from being
         * collected; once it is collected, get() returns null and no message appears.
         */
        private static WeakReference<Activity> activityRef;

        public static Activity getCurrentActivity() {
            return activityRef == null ? null : activityRef.get();
        }

        public static void setActivity(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Clears only if the given activity is still the held one. Example: A is set, then B is
         * set, then A is cleared; A differs from the held B, so B stays registered.
         */
        public static void clearActivity(Activity activity) {
            if (activityRef != null && activity == activityRef.get()) {
                activityRef = null;
            }
        }
    }
}
