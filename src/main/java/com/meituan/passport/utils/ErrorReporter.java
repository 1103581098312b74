package com.meituan.passport.utils;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func2;

/**
 * Builds the sign-in server calls lazily and reports their failures to the diagnostic log. The
 * call function gets the two values every request carries last (the host's device fingerprint
 * and id); no host supplies them in this build, so they go out empty.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static <T> Observable<T> wrap(Func2<String, String, Observable<T>> call) {
        return defer(call);
    }

    public static <T> Observable<T> reportErrors(Func2<String, String, Observable<T>> call) {
        return defer(call);
    }

    public static <T> Observable<T> verify(Func2<String, String, Observable<T>> call) {
        return defer(call);
    }

    public static void report(Throwable throwable) {
        LoganManager.w("ErrorReporter", "error", String.valueOf(throwable));
    }

    private static <T> Observable<T> defer(final Func2<String, String, Observable<T>> call) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                return call.call("", "");
            }
        }).doOnError(ErrorAction.getInstance());
    }
}
