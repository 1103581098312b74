/*
 * OnSubscribe that, on every subscription, hands the stored value to RxTransformer.emitValue, so
 * each subscriber gets the value and then completion.
 */
package com.meituan.epassport.base.rx;

import rx.Observable;
import rx.Subscriber;

class ValueEmitter implements Observable.OnSubscribe {
    private final Object value;

    public ValueEmitter(final Object value) {
        this.value = value;
    }

    @Override
    public void call(final Object subscriber) {
        RxTransformer.emitValue(this.value, (Subscriber) subscriber);
    }
}
