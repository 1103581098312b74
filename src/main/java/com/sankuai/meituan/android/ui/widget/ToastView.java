package com.sankuai.meituan.android.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A short message shown over an activity: make, optionally setGravity, then show.
 */
public class ToastView {
    private final Toast toast;

    private ToastView(Toast toast) {
        this.toast = toast;
    }

    /** duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static ToastView make(Activity activity, CharSequence text, int duration) {
        return new ToastView(Toast.makeText(activity, text, duration));
    }

    public ToastView setGravity(int gravity) {
        toast.setGravity(gravity == 0 ? Gravity.CENTER : gravity, 0, 0);
        return this;
    }

    public void show() {
        toast.show();
    }
}
