/*
 * Forwards an error or a value to an ObservableEmitter only while it is not disposed; once the
 * subscriber has disposed, both calls do nothing.
 */
package com.sankuai.ng.checkout.mobile.pay.rx;

import io.reactivex.ObservableEmitter;

public class SafeEmitter {
    public static <T> void emitError(ObservableEmitter<T> emitter, Throwable throwable) {
        if (!emitter.isDisposed()) {
            emitter.onError(throwable);
        }
    }

    public static <T> void emitNext(ObservableEmitter<T> emitter, T value) {
        if (!emitter.isDisposed()) {
            emitter.onNext(value);
        }
    }
}
