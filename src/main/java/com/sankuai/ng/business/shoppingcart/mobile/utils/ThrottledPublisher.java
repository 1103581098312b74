/*
 * Pushes integers into a PublishSubject and exposes them throttled. observe emits the first value
 * at once, then at most the latest value per throttleMillis window, delivered on the ThreadUtils
 * scheduler. The subject keeps no history, so values emitted before a subscription are lost.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * 简单的反复Throttle。
 * 进来的数，emit的时候总是只发射进来的最后一个数
 */
public final class ThrottledPublisher {
    private int defaultValue = -1;
    private int throttleMillis = 1000;
    private final PublishSubject<Integer> subject = PublishSubject.create();

    private ThrottledPublisher() {
    }

    private ThrottledPublisher(int throttleMillis) {
        this.throttleMillis = throttleMillis;
    }

    public static ThrottledPublisher create(int throttleMillis) {
        return new ThrottledPublisher(throttleMillis);
    }

    public void emitDefault() {
        // Sends -1, the fixed default value.
        subject.onNext(defaultValue);
    }

    public void emit(int data) {
        subject.onNext(data);
    }

    /**
     * Each call builds a separate chain on the shared subject. LATEST keeps only the newest value
     * when the downstream falls behind.
     */
    public Flowable<Integer> observe() {
        return subject.ofType(Integer.class)
                .throttleLatest(throttleMillis, TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }
}
