/*
 * RxJava 1 Action1 that settles an RxJava 2 SingleEmitter with each item it receives. The emitter
 * ignores any call after the first success.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.SingleEmitter;
import rx.functions.Action1;

class SubscriberCallback implements Action1 {
    private final SingleEmitter subscriber;

    public SubscriberCallback(SingleEmitter subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(Object item) {
        subscriber.onSuccess(item);
    }
}
