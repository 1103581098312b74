package com.sankuai.meituan.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tip bar laid over the content view that holds the anchor: text, optionally an icon before it,
 * placed by gravity and margins, removed again after its duration.
 * Durations follow Snackbar's: LENGTH_SHORT (-1), LENGTH_LONG (0), LENGTH_INDEFINITE (-2) or a
 * positive number of milliseconds.
 */
public class TipsView {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    private static final long SHORT_MS = 2000;
    private static final long LONG_MS = 3500;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final View anchor;
    private final int duration;
    private final LinearLayout bar;
    private final TextView textView;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int[] margins = new int[4];

    public TipsView(View anchor, CharSequence text, int duration) {
        this.anchor = anchor;
        this.duration = duration;
        Context context = anchor.getContext();
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 12);
        bar.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 4));
        bar.setBackground(background);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        bar.addView(textView);
    }

    /** Puts the icon before the text. */
    public void addIcon(ImageView icon) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(bar.getContext(), 6);
        bar.addView(icon, 0, params);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        margins = new int[]{left, top, right, bottom};
    }

    public void show() {
        final ViewGroup parent = findParent(anchor);
        if (parent == null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        parent.addView(bar, params);
        long shownMs = duration == LENGTH_SHORT ? SHORT_MS
                : duration == LENGTH_LONG ? LONG_MS : duration;
        if (duration != LENGTH_INDEFINITE && shownMs > 0) {
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    parent.removeView(bar);
                }
            }, shownMs);
        }
    }

    /** The content frame of the anchor's window, else the anchor itself when it is a FrameLayout. */
    private static ViewGroup findParent(View view) {
        View content = view.getRootView().findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            return (ViewGroup) content;
        }
        return view instanceof FrameLayout ? (ViewGroup) view : null;
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
