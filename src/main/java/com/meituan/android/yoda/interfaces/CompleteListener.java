package com.meituan.android.yoda.interfaces;

/**
 * Told once when a step (countdown, input, request) has finished.
 */
public interface CompleteListener {

    void onComplete();
}
