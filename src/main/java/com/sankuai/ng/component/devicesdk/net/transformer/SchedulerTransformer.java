/*
 * Moves subscription, downstream delivery and disposal of any Observable onto RxJava's io
 * scheduler, so neither the work nor the subscriber's callbacks run on the caller's thread.
 */
package com.sankuai.ng.component.devicesdk.net.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
