/*
 * Wraps an RxJava PublishSubject: emit pushes values, and observeOfType returns a stream that
 * passes only one class and keeps the first item in each throttle window. Work is subscribed on
 * the io scheduler and results are delivered on the scheduler from ThreadUtils.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 按类型分发事件，并对同类事件做节流
 */
public class ThrottledSubject<T> {
    private final PublishSubject<T> subject;
    private int cursor = -1;
    /**
     * The 1000 ms default applies only to the no-argument constructor; create always sets its own
     * window.
     */
    private int throttleMillis = 1000;

    private ThrottledSubject(int throttleMillis) {
        this.throttleMillis = throttleMillis;
        this.subject = PublishSubject.create();
    }

    private ThrottledSubject() {
        this.subject = PublishSubject.create();
    }

    public static ThrottledSubject create(int throttleMillis) {
        return new ThrottledSubject<>(throttleMillis);
    }

    public void emit(T value) {
        subject.onNext(value);
    }

    /**
     * Each call builds its own chain, so throttling is per subscriber. With a 500 ms window, items
     * at 0, 200 and 600 ms deliver only 0 and 600. Items emitted before subscribing are not
     * replayed.
     */
    public Flowable<T> observeOfType(Class<T> clazz) {

        return subject.
                ofType(clazz).
                throttleFirst(throttleMillis, TimeUnit.MILLISECONDS).
                toFlowable(BackpressureStrategy.BUFFER).
                subscribeOn(Schedulers.io()).
                observeOn(ThreadUtils.getScheduler());
    }


}
