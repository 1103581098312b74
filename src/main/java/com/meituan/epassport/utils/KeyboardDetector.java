package com.meituan.epassport.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's layout and tells the listener when the soft keyboard shows or hides.
 */
public class KeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private Activity activity;
    private View root;
    private KeyboardVisibilityListener listener;
    private boolean visible;

    public void attach(Activity activity) {
        detach();
        this.activity = activity;
        this.root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        if (root != null) {
            root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        root = null;
        activity = null;
    }

    public void setVisibilityListener(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        boolean shown = activity != null && KeyboardUtils.isSoftInputShown(activity);
        if (shown != visible) {
            visible = shown;
            if (listener != null) {
                listener.onVisibilityChanged(shown);
            }
        }
    }
}
