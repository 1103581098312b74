package com.sankuai.xm.base.util;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.view.Gravity;

import com.sankuai.meituan.android.ui.widget.ToastView;
import com.sankuai.xm.threadpool.scheduler.TaskScheduler;

public class ToastUtils {

    /**
     * These values are passed to ToastView.make unchanged.
     */
    public static final int DURATION_DEFAULT = -1;
    public static final int DURATION_SHORT = 0;

    private ToastUtils() {
    }

    public static void show(Context context, @StringRes int messageId) {
        show(context, messageId, DURATION_DEFAULT);
    }

    public static void show(Context context, String msg) {
        show(context, msg,  DURATION_DEFAULT);
    }

    public static void show(Context context, @StringRes int messageId, int duration) {
        // A null context drops the call before any resource lookup.
        if (context == null) {
            return;
        }
        final String msg = context.getResources().getString(messageId);
        show(context, msg, duration);
    }

    public static void show(Context context, String msg, int duration) {
        show(context, msg, duration, Gravity.CENTER);
    }

    public static void show(final Context context, final String msg, final int duration, final int gravity) {
        if (context == null) {
            return;
        }
        // Off the main thread, the toast is posted to the UI thread, with the context and message
        // captured as they are.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            TaskScheduler.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(context, msg, duration, gravity);
                }
            });
            return;
        }
        showToast(context, msg, duration, gravity);
    }

    private static void showToast(final Context context, final String msg, final int duration, final int gravity) {
        // Only an Activity context shows a toast. Any other context is dropped silently, even
        // after the hop to the UI thread.
        if (!(context instanceof Activity)) {
            return;
        }
        ToastView.make((Activity)context, msg, duration).setGravity(gravity).show();
    }
}
