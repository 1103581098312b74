package com.meituan.passport.utils;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscribers that hand each item to an action; an error ends the stream and is only reported.
 */
public final class SubscriberUtils {

    private SubscriberUtils() {
    }

    public static <T> Subscriber<T> create(final Action1<? super T> onNext) {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ErrorReporter.report(e);
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        };
    }
}
