package com.meituan.android.yoda.interfaces;

/**
 * Receives one value from a widget (a slid-to letter, a chosen country, a back press).
 */
public interface Callback<T> {

    void call(T value);
}
