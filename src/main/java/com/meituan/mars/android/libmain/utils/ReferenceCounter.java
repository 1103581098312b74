/*
 * Turns a holder count into lifecycle callbacks: onStart fires when the count rises from 0 to 1
 * and onStop when it falls back to 0, while a decrement at zero returns false with no callback, so
 * the count never goes below zero.
 */
package com.meituan.mars.android.libmain.utils;

/**
 * Reference counter
 */
public abstract class ReferenceCounter {

    private int count = 0;

    protected void increment() {
        LogUtils.d(getLogTag() + "increase");
        count++;
        if (count == 1) {
            LogUtils.d(getLogTag() + "onStart");
            onStart();
        }
    }

    protected boolean decrement() {
        LogUtils.d(getLogTag() + "decrease");

        if (count == 0) {
            return false;
        }

        count--;
        if (count == 0) {
            LogUtils.d(getLogTag() + "onStop");
            onStop();
        }
        return true;
    }

    protected int getCount() {
        return count;
    }

    protected abstract void onStop();

    protected abstract void onStart();

    protected abstract String getLogTag();
}
