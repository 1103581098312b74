package com.meituan.epassport.core;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Runs a presenter's request: each load() takes a fresh observable from the callback, tells the
 * callback it is starting, and passes the values, the failure and the completion back to it.
 */
public final class Loader<T> {

    private final LoaderCallback<T> callback;

    private Loader(LoaderCallback<T> callback) {
        this.callback = callback;
    }

    public static <T> Loader<T> create(LoaderCallback<T> callback) {
        return new Loader<>(callback);
    }

    /** Starts the request; null when the callback gives no observable. */
    public Subscription load() {
        Observable<T> observable = callback.getObservable();
        if (observable == null) {
            return null;
        }
        callback.onSubscribe();
        return observable.subscribe(new Subscriber<T>() {
            @Override
            public void onNext(T t) {
                callback.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed(e);
            }

            @Override
            public void onCompleted() {
                callback.onCompleted();
            }
        });
    }

    /** The side of a presenter that a Loader drives. */
    public interface LoaderCallback<T> {

        Observable<T> getObservable();

        void onSubscribe();

        void onNext(T t);

        void onFailed(Throwable e);

        void onCompleted();
    }
}
