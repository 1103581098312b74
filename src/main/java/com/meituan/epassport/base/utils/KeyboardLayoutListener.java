/*
 * Bridges ViewTreeObserver global layout events to KeyboardVisibilityObserver, re-running its
 * keyboard check on the view it was registered for at every layout pass.
 */
package com.meituan.epassport.base.utils;

import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final KeyboardVisibilityObserver observer;
    private final View view;

    public KeyboardLayoutListener(KeyboardVisibilityObserver observer, View view) {
        this.observer = observer;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        observer.checkVisibility(view);
    }
}
