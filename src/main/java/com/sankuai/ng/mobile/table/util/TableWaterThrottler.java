/*
 * Rate-limits repeated requests. Each submitRequest pushes an increasing sequence number into a
 * PublishSubject, and observeThrottled passes those numbers on at no more than one per window,
 * delivered on the Android main thread.
 */
package com.sankuai.ng.mobile.table.util;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class TableWaterThrottler {
    private static final String TAG = "TableWaterThrottler";
    private int throttleMillis = 1000;
    private final PublishSubject<Integer> subject = PublishSubject.create();
    /**
     * Holds the next sequence number; reset sets it back to 0.
     */
    private int counter = 0;

    public TableWaterThrottler() {
    }

    public TableWaterThrottler(int throttleMillis) {
        this.throttleMillis = throttleMillis;
    }

    public void reset() {
        counter = 0;
    }

    public void submitRequest() {
        LogHelper.info(TAG, "submit request emit: " + counter);
        subject.onNext(counter++);
    }

    public Flowable<Integer> observeThrottled() {
        return subject.
            ofType(Integer.class).
            throttleLatest(throttleMillis, TimeUnit.MILLISECONDS).
            toFlowable(BackpressureStrategy.LATEST).
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
