/*
 * Adapts the queue to ObservableSource: subscribing does not run the wrapped source directly but
 * queues it together with the subscriber's observer.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

final class QueueSubscribeSource implements ObservableSource<Object> {

    private final SerialWorkQueue queue;

    @SuppressWarnings("rawtypes")
    private final Observable source;

    @SuppressWarnings("rawtypes")
    private QueueSubscribeSource(SerialWorkQueue queue, Observable source) {
        this.queue = queue;
        this.source = source;
    }

    @SuppressWarnings("rawtypes")
    public static ObservableSource create(SerialWorkQueue queue, Observable source) {
        return new QueueSubscribeSource(queue, source);
    }

    @Override
    public void subscribe(@NonNull Observer<? super Object> observer) {
        // The observer sees onSubscribe and any events only once the queue starts this item, which
        // waits until every earlier item has terminated.
        SerialWorkQueue.submit(queue, source, observer);
    }
}
