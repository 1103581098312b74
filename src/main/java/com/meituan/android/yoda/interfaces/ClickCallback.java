package com.meituan.android.yoda.interfaces;

/**
 * Told when a view that handles its own touches (such as the ripple layout) has been clicked.
 */
public interface ClickCallback {

    void onClick();
}
