/*
 * Wraps a source Observable so that each completion, and each error the retry predicate accepts,
 * resubscribes to it after a fixed delay. Polling goes on until a time limit, a repeat budget or
 * stop() ends it. retryAndRepeat starts a run and records its start time, and every resubscription
 * decision goes through nextRepeatDelay, which checks the shared repeating flag, the elapsed time
 * and the remaining count. Errors and completions draw from the same budget.
 */
package com.sankuai.ng.business.deposit.common.net;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 按固定间隔重复订阅源，直到超出总时长、重复次数用尽或被停止
 */
public class ObservableRepeater<T> {

    private static final String TAG = "ObservableRepeater";

    //重复间隔
    private long intervalMillis = 5000;

    /**
     * 最大重复总时长 (不住，单次数据获取时长，应该小于maxDurationMillis)
     */
    private long maxDurationMillis = 1 * 60 * 1000;

    /**
     * 剩余多少次重复，默认下，设定100次重复，单这个次数可能还没有60*1000时间内开始重复的次数多
     */
    private int remainingRepeats = 100;

    /**
     * Resubscribed on every retry or repeat, so each pass redoes its work only if the source is
     * cold.
     */
    Observable<T> source;
    private RetryPredicate retryPredicate;
    private boolean repeating;
    private int repeatCount = 0;

    public ObservableRepeater(Observable<T> source) {
        this.source = source;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setMaxDurationMillis(long maxDurationMillis) {
        this.maxDurationMillis = maxDurationMillis;
    }

    public void setRemainingRepeats(int remainingRepeats) {
        this.remainingRepeats = remainingRepeats;
    }

    public void setRetryPredicate(RetryPredicate retryPredicate) {
        this.retryPredicate = retryPredicate;
    }

    /**
     * Only clears the flag read at the next decision: a pending timer or a running pass is not
     * cancelled, and the run ends with an error once the current pass finishes.
     */
    public void stop() {
        LogHelper.info(TAG, "stopRepeat");
        repeating = false;
    }

    private Observable nextRepeatDelay(long repeatBeginTime) {
        long currentTime = TimeManager2.getInstance().now();
        //如果时限已经结束
        long realDuration = (currentTime - repeatBeginTime);
        // The pre-decrement means that with the default 100, checks that leave 99 down to 0 pass
        // and the 101st, reaching -1, stops. With a 5000 ms interval, a 60000 ms limit and an
        // instant source, checks at 0 through 55000 pass and the one at 60000 stops, giving only
        // 12 repeats.
        if (!repeating || realDuration >= maxDurationMillis || --remainingRepeats < 0) {
            LogHelper.info(TAG, "unable to continue repeat");
            // Returning an error ends the retryWhen or repeatWhen handler, so subscribers get this
            // Throwable through onError instead of a normal completion.
            return Observable.error(new Throwable("轮询结束"));
        }
        LogHelper.info(TAG, "is able to continue repeat and repeatCounts=" + (++repeatCount));
        return Observable.timer(intervalMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 出错时由retryPredicate决定是否继续重试，完成时继续重复
     */
    public Observable<T> retryAndRepeat() {
        repeating = true;
        final long repeatBeginTime = TimeManager2.getInstance().now();
        // remainingRepeats is not restored here, so its budget is used up across all runs on this
        // instance.
        repeatCount = 0;

        // retryWhen handles errors and repeatWhen handles completions. Results are delivered on
        // ThreadUtils.getScheduler().
        return source.retryWhen(new Function<Observable<? extends Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<? extends Throwable> errors) throws Exception {
                return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable exception) throws Exception {
                        LogHelper.info(TAG, "retryWhen catch onError ex=" + exception.getMessage());
                        // A null predicate retries every error; a false result passes the original
                        // exception through and ends the stream.
                        if (retryPredicate != null && !retryPredicate.test(exception)) {
                            return Observable.error(exception);
                        }
                        return nextRepeatDelay(repeatBeginTime);
                    }
                });
            }
        }).repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> completes) throws Exception {
                return completes.flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object obj) throws Exception {
                        LogHelper.info(TAG, "repeatWhen catch onComplete");
                        return nextRepeatDelay(repeatBeginTime);
                    }
                });
            }
        }).observeOn(ThreadUtils.getScheduler());
    }

    public interface RetryPredicate {
        boolean test(Throwable t);
    }
}
