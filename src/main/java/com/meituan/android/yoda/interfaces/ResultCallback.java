package com.meituan.android.yoda.interfaces;

import android.support.annotation.NonNull;

import com.meituan.android.yoda.retrofit.Error;

/**
 * Outcome of an asynchronous verification request, keyed by its request code.
 */
public interface ResultCallback<T> {

    void onSuccess(String requestCode, @NonNull T result);

    void onError(String requestCode, @NonNull Error error);
}
