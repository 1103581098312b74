/*
 * Supplies the handler for RxJava retryWhen that resubscribes after a fixed delay, up to a set
 * number of times. Each upstream error bumps the instance's retryCount. While the count stays
 * within maxRetries, a one-shot timer is returned and its emission triggers the resubscription;
 * after that, the error is passed on and the chain fails.
 */
package com.sankuai.ng.component.devicesdk.util;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private static final String TAG = "RetryWithDelay";

    private final int maxRetries;
    private final int delayMillis;
    /**
     * Counts errors over this instance's whole life and is never reset here, so one instance
     * should serve only one chain.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) throws Exception {
        return buildRetryObservable(errors);
    }

    public Observable<?> buildRetryObservable(Observable<? extends Throwable> errors) throws Exception {

        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {

                // Example with maxRetries 3 and delayMillis 1000: errors one to three each wait
                // 1000 ms and retry. The fourth error makes the count 4, which exceeds 3, so it is
                // passed through, giving at most four subscriptions in all. A maxRetries of 0
                // fails on the first error.
                if (++retryCount <= maxRetries) {
                    // When this Observable calls onNext, the original Observable will be retried (i.e., re-subscribed).
                    LogHelper.monitor(TAG, "[apply] error, it will try after " + delayMillis + " millisecond, retry count "
                            + retryCount);
                    // timer emits once after the delay, and that single emission is what retryWhen
                    // treats as the signal to resubscribe.
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }

                // Max retries hit. Just pass the error along.
                return Observable.error(throwable);
            }
        });
    }
}
