/*
 * Feeds integers into a PublishSubject and hands them out as a throttled Flowable. observe() emits
 * only the latest value seen in each window of throttleMillis, subscribes on the io scheduler and
 * delivers on ThreadUtils' scheduler. The public factory sets the window. emit() resends
 * lastValue, which no code here changes from -1.
 */
package com.sankuai.ng.commonutils.rx;

import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class ThrottledEmitter {

    private int lastValue = -1;
    /**
     * Window length in milliseconds; the private no-argument constructor keeps this 1000 default.
     */
    private int throttleMillis = 1000;

    private final PublishSubject<Integer> subject;

    private ThrottledEmitter() {
        this.subject = PublishSubject.create();
    }

    private ThrottledEmitter(int timeMills) {
        this.subject = PublishSubject.create();
        this.throttleMillis = timeMills;
    }

    public static ThrottledEmitter create(int timeMills) {
        return new ThrottledEmitter(timeMills);
    }

    public void emit() {
        subject.onNext(lastValue);
    }

    public void emitValue(int value) {
        subject.onNext(value);
    }

    public Flowable<Integer> observe() {
        // The subject is hot, so values passed to emit or emitValue before observe() is subscribed
        // are lost, and each call builds a new throttled chain; LATEST keeps only the newest value
        // when the downstream is slow.
        return subject
                .ofType(Integer.class)
                .throttleLast(throttleMillis, TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }
}
