/*
 * Base subscriber that splits the stream into onSuccess for each item and onFailure for errors,
 * after converting every error to an ApiException through ExceptionCenter. onCompleted does
 * nothing, and subclasses such as PreSubscriber add their view handling around these calls.
 */
package com.sankuai.erp.platform.component.net.rx;

import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.net.errorhanding.ApiException;
import com.sankuai.erp.platform.component.net.errorhanding.ExceptionCenter;

import rx.Observer;
import rx.Subscriber;

/**
 * rx subscriber
 */

public abstract class RxSubscriber<T> extends Subscriber<T> {
    /**
     * A shared observer that ignores every event.
     */
    private static final Observer<Object> EMPTY = new Observer<Object>() {
        @Override
        public final void onCompleted() {
        }

        @Override
        public final void onError(Throwable e) {
        }

        @Override
        public final void onNext(Object t) {
        }
    };


    /**
     * The cast is unchecked, but it works for any T because the observer never reads its argument.
     */
    public static <T> Observer<T> empty() {
        return (Observer<T>) EMPTY;
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(ApiException apiException);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any exception from the error mapping or from onFailure is logged and swallowed, so it
        // does not propagate back into the Rx chain.
        try {
            ApiException apiException = ExceptionCenter.handleException(e);
            onFailure(apiException);
        } catch (Exception ie) {
            Logger.logThrowable("Handler RxJava OnError", ie);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }
}
