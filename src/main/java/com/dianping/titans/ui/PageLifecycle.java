/*
 * Callbacks for a page's start, stop and destroy events.
 */
package com.dianping.titans.ui;

public interface PageLifecycle {
    void onPageStart();

    void onPageStop();

    void onPageDestroy();
}
