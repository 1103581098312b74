/*
 * Static factories that build the exception-catching wrappers. createSubscriber overloads return
 * an RxJava 1 Subscriber backed by RxHookSubscriber, and createObserver overloads return an RxJava
 * 2 Observer backed by RxHookObserver. Both wrapper classes are package-private, so code outside
 * this package reaches them only through these methods. Each overload sets the leading callbacks
 * it takes and leaves the rest null, which the wrappers treat as no-op or log-only.
 */
package com.sankuai.ng.mobile.table.util;

import com.sankuai.ng.mobile.table.util.RxHookObserver;
import com.sankuai.ng.mobile.table.util.RxHookSubscriber;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public final class RxSubscribers {

    private RxSubscribers() {
    }

    public static <T> Subscriber<T> createSubscriber(final Action1<? super T>onNext, final Action1<Throwable> onError, final Action0 onCompleted) {
        return new RxHookSubscriber<T>(onNext, onError, onCompleted);
    }

    public static <T> Subscriber<T> createSubscriber(final Action1<? super T>onNext, final Action1<Throwable> onError) {
        return new RxHookSubscriber<T>(onNext, onError);
    }

    public static <T> Subscriber<T> createSubscriber(final Action1<? super T>onNext) {
        return new RxHookSubscriber<T>(onNext);
    }

    /**
     * With no actions, items and completion are ignored and errors are only logged.
     */
    public static <T> Subscriber<T> createSubscriber() {
        return new RxHookSubscriber<T>();
    }

    public static <T> Observer<? super T> createObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                                   Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return new RxHookObserver<T>(onNext, onError, onComplete, onSubscribe);
    }

    public static <T> Observer<? super T> createObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                                   Action onComplete) {
        return new RxHookObserver<T>(onNext, onError, onComplete);
    }

    public static <T> Observer<? super T> createObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new RxHookObserver<T>(onNext, onError);
    }

    public static <T> Observer<? super T> createObserver(Consumer<? super T> onNext) {
        return new RxHookObserver<T>(onNext);
    }

    /**
     * The RxJava 2 counterpart: this observer ignores every event except errors, which it logs.
     */
    public static <T> Observer<? super T> createEmptyObserver() {
        return new RxHookObserver<T>();
    }

}
