/*
 * Generic callback contract: onResult receives a value, onError receives any failure.
 */
package com.meituan.passport.exception.monitor;

public interface ResultCallback<T> {
    void onResult(T t);

    void onError(Throwable error);
}
