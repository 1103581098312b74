package com.meituan.android.yoda.interfaces;

/**
 * Receives one value (typed text, a check state, a countdown tick, ...).
 */
public interface ValueCallback2<T> {

    void onValue(T value);
}
