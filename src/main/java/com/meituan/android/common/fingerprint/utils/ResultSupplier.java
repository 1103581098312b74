/*
 * Single-method callback that produces a value of type T on demand.
 */
package com.meituan.android.common.fingerprint.utils;

public interface ResultSupplier<T> {
    T get();
}
