/*
 * Receives the tracker's app-wide transitions into the foreground and into the background.
 */
package com.sankuai.meituan.Lifecycle;

public interface ForegroundListener {
    void onForeground();

    void onBackground();
}
