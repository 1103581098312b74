/*
 * Runs one shared, app-wide repeating timer that calls a listener on the SDK main-thread
 * scheduler. The static disposable and listener reference are the only state. startInterval always
 * cancels any running timer first, so at most one subscription is tracked. The listener is held
 * weakly: if it is collected, ticks are dropped silently while the timer keeps running until
 * cancelInterval.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class RxTimerUtils {

    private static final String TAG = "WM_LOG_RxTimerUtils";

    /**
     * Set from onSubscribe; it is the handle that cancelInterval disposes.
     */
    private static Disposable timerDisposable;
    private static WeakReference<TickListener> callbackRef;

    private RxTimerUtils() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * period is in seconds. The first tick arrives after one full period, and the values passed to
     * onTick count up from 0.
     */
    public static void startInterval(final long period, TickListener listener) {
        cancelInterval();
        callbackRef = new WeakReference<>(listener);
        Observable.interval(period, period, TimeUnit.SECONDS).observeOn(WmSdk.getMainThreadScheduler()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Storing the handle here, rather than from subscribe's return value, makes it
                // available before the first tick.
                timerDisposable = disposable;
                LogHelper.error(TAG, "onSubscribe interval:" + period);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                LogHelper.debug(TAG, "onNext interval:" + period);
                if (callbackRef != null) {
                    TickListener tickListener = callbackRef.get();
                    if (tickListener != null) {
                        tickListener.onTick(aLong);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(TAG, "onError interval:" + period);
            }

            @Override
            public void onComplete() {
                LogHelper.info(TAG, "onComplete interval:" + period);
            }
        });
    }

    /**
     * Can be called repeatedly or before any start. Clearing the reference stops delivery even if
     * a tick is already queued on the main thread.
     */
    public static void cancelInterval() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (callbackRef != null) {
            callbackRef.clear();
        }
        LogHelper.error(TAG, "cancel");
    }

    public interface TickListener {
        void onTick(long time);
    }
}
