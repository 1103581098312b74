package com.meituan.android.yoda.model.behavior.tool;

import android.view.View;

/**
 * The view a touch that the window consumed went to: the focused view of the window, or the decor
 * view itself when nothing has focus.
 */
final class ViewResolver {

    private ViewResolver() {
    }

    static View resolve(View decorView) {
        if (decorView == null) {
            return null;
        }
        View focused = decorView.findFocus();
        return focused != null ? focused : decorView;
    }
}
