/*
 * Runs queued Observables one at a time, in submission order. enqueue wraps a source so that each
 * subscription submits a WorkItem into the pending subject, and a buffered Flowable over that
 * subject hands out one item per request. Starting an item subscribes its source with a doFinally
 * action that requests the next, so the following item starts only after the current one
 * terminates or is disposed.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.log.LogHelper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SerialWorkQueue {

    public static final String TAG = "SerialWorkQueue";

    Subject<WorkItem<?>> pending;
    /**
     * Set during the subscribe call in the constructor and shared with every started item, which
     * requests the next item through it.
     */
    private Subscription subscription;

    public SerialWorkQueue() {
        pending = PublishSubject.create();
        // items wait in the buffer until the running one terminates and requests the next
        pending.toFlowable(BackpressureStrategy.BUFFER).subscribe(new Subscriber<WorkItem<?>>() {
            @Override
            public void onSubscribe(@NonNull Subscription s) {
                subscription = s;
                // Requests exactly one item, so the first submission starts at once and later ones
                // wait in the buffer.
                subscription.request(1);
            }

            @Override
            public void onNext(WorkItem<?> workItem) {
                runWorkItem(workItem);
            }

            public void runWorkItem(WorkItem<?> workItem) {
                workItem.start(subscription);
            }

            @Override
            public void onError(Throwable t) {
                LogHelper.logError(TAG, t);
            }

            @Override
            public void onComplete() {
            }

        });
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> enqueue(final Observable<T> source) {
        // Nothing is queued until the returned stream is subscribed, and each subscription queues
        // the source again.
        return (Observable<T>) Observable.defer(QueueDeferredCallable.create(this, source));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static void submit(SerialWorkQueue queue, Observable source, Observer observer) {
        WorkItem workItem = new WorkItem<>();
        workItem.source = source;
        workItem.observer = observer;
        queue.pending.onNext(workItem);
    }

    public void cancel() {
        // Stops delivery of further items, so items already buffered never start; the running
        // item's own subscription is not touched here.
        subscription.cancel();
    }

    static class WorkItem<T> {
        Observable<T> source;
        Observer<? super T> observer;

        private WorkItem() {
        }

        public void start(@NonNull Subscription subscription) {
            LogHelper.info(TAG, hashCode() + ": doWork start");
            // doFinally fires on completion, error or disposal, so any of these releases the queue
            // to the next item.
            source.doFinally(WorkItemCompleteAction.create(this, subscription)).subscribe(observer);
        }

    }
}
