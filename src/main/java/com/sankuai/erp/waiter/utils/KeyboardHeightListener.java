package com.sankuai.erp.waiter.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: after init, each layout pass compares the
 * visible frame with the root view's height, and the listener hears when the keyboard shows or
 * hides, with its height in pixels (0 when hidden).
 */
public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** A covered part below this share of the screen is taken for system bars, not a keyboard. */
    private static final float MIN_KEYBOARD_RATIO = 0.15f;

    private View rootView;
    private KeyboardVisibilityListener listener;
    private boolean visible;
    private final Rect frame = new Rect();

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean visible, int keyboardHeightInPx);
    }

    public void init(Activity activity) {
        release();
        rootView = activity.getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * Stops watching; call when the activity goes away.
     */
    public void release() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            rootView = null;
        }
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        rootView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = rootView.getHeight();
        int covered = screenHeight - frame.bottom;
        boolean nowVisible = covered > screenHeight * MIN_KEYBOARD_RATIO;
        if (nowVisible != visible) {
            visible = nowVisible;
            if (listener != null) {
                listener.onKeyboardVisibilityChanged(nowVisible, nowVisible ? covered : 0);
            }
        }
    }
}
