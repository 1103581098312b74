package com.sankuai.meituan.android.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A short message shown as a dark bar near the bottom of the window, over the given view's or
 * activity's window. duration: 0 short, any other value long.
 */
public class ToastBar {

    private final Toast toast;
    private final TextView textView;

    public ToastBar(View view, CharSequence text, int duration) {
        this(view.getContext(), text, duration);
    }

    public ToastBar(Activity activity, CharSequence text, int duration) {
        this((Context) activity, text, duration);
    }

    private ToastBar(Context context, CharSequence text, int duration) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        textView = new TextView(context);
        textView.setText(text);
        textView.setBackgroundColor(0xCC000000);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        toast = new Toast(context.getApplicationContext());
        toast.setView(textView);
        toast.setDuration(duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
    }

    public ToastBar setTextColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public void show() {
        toast.show();
    }
}
