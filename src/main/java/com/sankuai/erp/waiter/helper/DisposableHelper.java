package com.sankuai.erp.waiter.helper;

import io.reactivex.disposables.Disposable;
import rx.Subscription;

/**
 * Null-safe release of Rx subscriptions (RxJava 2 disposables and RxJava 1 subscriptions) when a
 * screen or view goes away. Already released ones are left alone.
 */
public final class DisposableHelper {
    private DisposableHelper() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static void dispose(Subscription subscription) {
        unsubscribe(subscription);
    }

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
