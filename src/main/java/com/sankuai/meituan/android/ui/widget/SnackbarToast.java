package com.sankuai.meituan.android.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * A short message over the page, shown as a toast. Durations follow Snackbar's: -1 short, 0 long
 * (any other value long too). It sits centered at the bottom unless a gravity is set; the bottom
 * margin lifts it, the left and right margins shift it.
 */
public class SnackbarToast {
    private final Context context;
    private final CharSequence text;
    private final int duration;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int xOffset;
    private int yOffset;

    public SnackbarToast(Activity activity, CharSequence text, int duration) {
        this((Context) activity, text, duration);
    }

    public SnackbarToast(View parent, CharSequence text, int duration) {
        this(parent.getContext(), text, duration);
    }

    private SnackbarToast(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    public static SnackbarToast make(Activity activity, CharSequence text, int duration) {
        return new SnackbarToast(activity, text, duration);
    }

    public SnackbarToast setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public SnackbarToast setMargins(int left, int top, int right, int bottom) {
        xOffset = left - right;
        yOffset = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? top : bottom;
        return this;
    }

    public void show() {
        Toast toast = Toast.makeText(context, text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
