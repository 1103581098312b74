/*
 * Rate-limits EventMsg delivery. emit pushes messages into a PublishSubject, and observer exposes
 * them as a Flowable that passes on only the last message of each throttleTime window. The
 * subscription runs on the RxJava io scheduler and results arrive on the scheduler from
 * ThreadUtils. Instances come only from create, because both constructors are private.
 */
package com.sankuai.ng.business.common.service.event.bean;

import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class EventThrottler {
    private int operation = -1;

    private int throttleTime = 1000;

    private EventThrottler() {

    }

    private EventThrottler(int throttleTime) {
        this.throttleTime = throttleTime;
    }

    public static EventThrottler create(int throttleTime) {
        return new EventThrottler(throttleTime);
    }

    private final PublishSubject<EventMsg> subject = PublishSubject.create();

    public void emit(EventMsg eventMsg) {
        subject.onNext(eventMsg);
    }

    /**
     * Each call builds a new chain on the shared subject. Messages emitted before a subscriber
     * attaches are not replayed. For example, with throttleTime 1000 and three emits within one
     * window, only the third is delivered.
     */
    public Flowable<EventMsg> observer() {
        return subject.ofType(EventMsg.class)
                .throttleLast(throttleTime, TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                ;
    }
}
