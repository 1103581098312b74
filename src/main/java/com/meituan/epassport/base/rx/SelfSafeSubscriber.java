package com.meituan.epassport.base.rx;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.base.utils.EpassportLogger;

import rx.Subscriber;

/**
 * Ignores values after completion; failures in the downstream onNext are logged and
 * rethrown when EPassport logging is enabled, otherwise reported through the library.
 */
public class SelfSafeSubscriber<T> extends rx.observers.SafeSubscriber<T> {
    private final Subscriber<? super T> downstream;
    private boolean completed;

    public SelfSafeSubscriber(final Subscriber<? super T> downstream) {
        super(downstream);
        this.downstream = downstream;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Set after delegating, so onNext drops any values that arrive after completion.
        this.completed = true;
    }

    @Override
    public void onNext(final T t) {
        try {
            if (!this.completed) {
                this.downstream.onNext(t);
            }
        } catch (Throwable e) {
            EpassportLogger.logError("SelfSafeSubscriber", e);
            if (EPassport.isLogEnabled()) {
                e.printStackTrace();
                // Rethrowing surfaces downstream failures while logging is enabled; the error has
                // already been logged above.
                throw e;
            }
            rx.exceptions.Exceptions.throwOrReport(e, this);
        }
    }
}
