/*
 * Shaped as a retryWhen handler for RxJava: each upstream error is mapped either to a timer, whose
 * emission resubscribes after delayMillis, or, once maxRetries retries are used, to the same error
 * passed on.
 */
package com.sankuai.erp.ng.paysdk.cmd;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay2 implements Function<Observable<Throwable>, ObservableSource<?>> {

    private static final String LOG_TAG = "Paysdk_RetryWithDelay";

    private int maxRetries;

    /**
     * Counted across every error this instance sees and never reset, so one instance allows
     * maxRetries retries in total.
     */
    private int retryCount;

    /**
     * Stays 0 with the one-argument constructor, so retries then start without delay.
     */
    private int delayMillis;

    public RetryWithDelay2(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public RetryWithDelay2(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) throws Exception {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable)
                    throws Exception {
                // With maxRetries 2, errors one and two get a timer at counts 1 and 2; the third
                // error makes the count 3 and is rethrown.
                if (++retryCount <= maxRetries) { //重试次数
                    LogHelper.info(LOG_TAG, "retry count " + retryCount);
                    return Observable
                            .timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
