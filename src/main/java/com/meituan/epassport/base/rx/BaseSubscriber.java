/*
 * Subscriber base with an empty onCompleted, so subclasses implement only onError and onNext.
 */
package com.meituan.epassport.base.rx;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public abstract void onError(final Throwable throwable);

    @Override
    public abstract void onNext(final T t);
}
