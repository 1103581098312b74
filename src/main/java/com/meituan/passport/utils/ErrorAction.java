/*
 * Shared RxJava error handler: its single instance forwards every Throwable it receives to
 * ErrorReporter.report, so it can be passed wherever an Action1<Throwable> is needed.
 */
package com.meituan.passport.utils;

import rx.functions.Action1;

final class ErrorAction implements Action1<Throwable> {

    private static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        ErrorReporter.report(throwable);
    }
}
