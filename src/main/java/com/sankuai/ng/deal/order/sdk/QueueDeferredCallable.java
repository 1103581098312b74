/*
 * Gives Observable.defer a fresh queue-backed source each time the deferred stream is subscribed,
 * keeping the queue and the wrapped source to pass on.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.concurrent.Callable;

final class QueueDeferredCallable implements Callable<ObservableSource<Object>> {

    private final SerialWorkQueue queue;

    @SuppressWarnings("rawtypes")
    private final Observable source;

    @SuppressWarnings("rawtypes")
    private QueueDeferredCallable(SerialWorkQueue queue, Observable source) {
        this.queue = queue;
        this.source = source;
    }

    @SuppressWarnings("rawtypes")
    public static Callable create(SerialWorkQueue queue, Observable source) {
        return new QueueDeferredCallable(queue, source);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<Object> call() throws Exception {
        // Called once per subscription, so each subscriber gets its own QueueSubscribeSource and
        // later its own queued work item.
        return QueueSubscribeSource.create(queue, source);
    }
}
