package com.sankuai.titans.protocol.utils;

/**
 * Plugin a web view wrapper tells about scroll, size and visibility changes of its view.
 * Every callback does nothing by default, so a plugin overrides only what it watches.
 */
public abstract class ScrollListener {
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    public void onSizeChanged(int w, int h, int ow, int oh) {
    }

    public void onVisibilityChanged(boolean visible) {
    }
}
