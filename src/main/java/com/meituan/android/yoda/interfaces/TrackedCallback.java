package com.meituan.android.yoda.interfaces;

/**
 * Marks a window callback that already collects behaviour data, so a window is wrapped only once.
 */
public interface TrackedCallback {
}
