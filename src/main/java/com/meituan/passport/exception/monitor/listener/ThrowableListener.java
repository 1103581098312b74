/*
 * Callback contract for receiving any Throwable through onThrowable.
 */
package com.meituan.passport.exception.monitor.listener;

public interface ThrowableListener {
    void onThrowable(Throwable e);
}
