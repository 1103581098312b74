package com.sankuai.meituan.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds and shows a short message bar near the bottom of the window of the given view: the
 * message on a rounded background, with the colours and text size set here. Durations up to two
 * seconds show briefly, longer ones show long.
 */
public class SnackbarBuilder {

    private final View root;
    private final CharSequence message;
    private final int durationMs;
    private int backgroundColor = 0xFF333333;
    private int textColor = 0xFFFFFFFF;
    private float textSizeSp = 14.0f;

    public SnackbarBuilder(View root, CharSequence message, int durationMs) {
        this.root = root;
        this.message = message;
        this.durationMs = durationMs;
    }

    public SnackbarBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SnackbarBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * Text size in sp.
     */
    public SnackbarBuilder setTextSize(float sizeSp) {
        this.textSizeSp = sizeSp;
        return this;
    }

    public void show() {
        Context context = root.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(4 * density);
        text.setBackground(background);

        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) (64 * density));
        toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
