/*
 * Estimates after each layout pass whether the soft keyboard is open, by comparing the root view
 * height with the window's visible frame, and reports the result to an optional listener.
 */
package com.meituan.epassport.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 观察输入法键盘是否处于显示状态。
 */
public class KeyboardVisibilityObserver {
    private static final int SOFT_KEYBOARD_MIN_HEIGHT_DP = 128;

    public KeyboardVisibilityObserver attachTo(Fragment fragment) {
        return attachTo(fragment.getView());
    }

    public KeyboardVisibilityObserver attachTo(Activity activity) {
        return attachTo(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Each call adds another layout listener that is never removed here, so attaching twice
     * reports twice per layout.
     */
    public KeyboardVisibilityObserver attachTo(View view) {
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardLayoutListener(this, view));
        return this;
    }

    final void checkVisibility(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);

        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Height hidden from the window: root 2400 px minus a visible frame of 1500 px gives 900;
        // at density 3 the threshold is 384 px, so the keyboard counts as open.
        int maxVisibleHeight = view.getRootView().getHeight() - (rect.bottom - rect.top);
        boolean isOpen = maxVisibleHeight > (metrics.density * SOFT_KEYBOARD_MIN_HEIGHT_DP);
        // Called on every layout pass, not only when the state flips, so listeners can see the
        // same value repeatedly.
        if (listener != null) {
            listener.onVisibilityChanged(isOpen);
        }
    }

    private VisibilityListener listener;

    public KeyboardVisibilityObserver setListener(VisibilityListener listener) {
        this.listener = listener;
        return this;
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean isOpen);
    }
}
