package com.meituan.passport.converter;

/**
 * Receives the result of a successful passport request; failures go to the request's error
 * handlers instead.
 */
public interface Callback2<T> {

    void onSuccess(T result);
}
