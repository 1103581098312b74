/*
 * RxJava 1 helpers for passport requests and form views. combineParams and withParamsUpdate read
 * the fingerprint and uuid from ParamsManager on every subscription, push them into the params
 * updater or a caller's request factory, and then run the resulting request. The remaining helpers
 * stand alone: thinning a stream by a signal count, lazy single values, binding a view's
 * visibility and a clear button to text events, and a 60-second countdown delivered on the main
 * scheduler.
 */
package com.meituan.epassport.base.utils;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.SchedulerProvider;

import java.util.concurrent.TimeUnit;

/**
 * 更多RxJava基础工具函数。
 */
public class RxHelper2 {
    /**
     * H (fingerprint) and G (uuid) each emit one value and complete, so combineLatest calls
     * requestFunc exactly once with (H, G) and flatMap subscribes to the Observable it returns. If
     * either read throws, the error reaches the subscriber and requestFunc is never called.
     */
    @SuppressWarnings("unchecked")
    public static <R> rx.Observable<R> combineParams(final rx.functions.Func2<String, String, rx.Observable<R>> requestFunc) {
        // 1. 检查以下字段
        return rx.Observable.combineLatest(
                rx.Observable.create(RequiredValueHEmitter.INSTANCE),
                rx.Observable.create(RequiredValueGEmitter.INSTANCE),
                requestFunc
        )
                // 2. 获取两个参数，如果前面抛出异常，该语句不会执行
                .flatMap(new rx.functions.Func1<rx.Observable<R>, rx.Observable<R>>() {
                    @Override
                    public rx.Observable<R> call(rx.Observable<R> event) {
                        return event;
                    }
                });
    }

    /**
     * Null is replaced by an empty string so requestFunc always receives a non-null value; any
     * exception from ParamsManager becomes onError.
     */
    static void emitRequiredValueH(rx.Subscriber<? super String> subscriber) {
        if (!subscriber.isUnsubscribed()) {
            try {
                String value = ParamsManager.INSTANCE.getRequiredParams().getFingerPrint();
                if (value == null) {
                    value = "";
                }
                subscriber.onNext(value);
                subscriber.onCompleted();
            } catch (Throwable throwable) {
                subscriber.onError(throwable);
            }
        }
    }

    /**
     * Same contract as emitRequiredValueH, but reads the uuid.
     */
    static void emitRequiredValueG(rx.Subscriber<? super String> subscriber) {
        if (!subscriber.isUnsubscribed()) {
            try {
                String value = ParamsManager.INSTANCE.getRequiredParams().getUuid();
                if (value == null) {
                    value = "";
                }
                subscriber.onNext(value);
                subscriber.onCompleted();
            } catch (Throwable throwable) {
                subscriber.onError(throwable);
            }
        }
    }

    /**
     * Because the emitters run per subscription, each subscribe re-reads both values and updates
     * the params updater before subscribing to source.
     */
    public static <T> rx.Observable<T> withParamsUpdate(final rx.Observable<T> source) {
        return combineParams(new ParamsUpdateFunc(source));
    }

    /**
     * The G value (uuid) goes to setUserAgent and the H value (finger print) to setLanguage, the
     * updater slots RequiredParamsAdapter uses for them.
     */
    static rx.Observable updateParams(rx.Observable source, String requiredH, String requiredG) {
        ParamsManager.INSTANCE.getParamsUpdater().setUserAgent(requiredG);
        ParamsManager.INSTANCE.getParamsUpdater().setLanguage(requiredH);
        // Returned unchanged, so source is subscribed only after both setters have run.
        return source;
    }

    /**
     * Passes only the first source item seen after each signal emission, plus the first item
     * before any signal. Signal items are counted 1, 2, 3 by scan, and startWith(0) gives
     * withLatestFrom a count at subscription; distinctUntilChanged on the count drops later items
     * sharing it. Example: a, signal, b, c, signal, d emits a, b, d.
     */
    public static <T, R> rx.Observable<T> zipWithCount(rx.Observable<T> source, rx.Observable<R> signal) {
        return source
                .withLatestFrom(
                        signal
                                .map(new rx.functions.Func1<R, Integer>() {
                                    @Override
                                    public Integer call(R r) {
                                        return 1;
                                    }
                                })
                                .scan(new rx.functions.Func2<Integer, Integer, Integer>() {
                                    @Override
                                    public Integer call(Integer agg, Integer val) {
                                        return agg + 1;
                                    }
                                })
                                .startWith(0),
                        new rx.functions.Func2<T, Integer, Pair<T, Integer>>() {
                            @Override
                            public Pair<T, Integer> call(T val, Integer count) {
                                return new Pair<>(val, count);
                            }
                        }
                )
                .distinctUntilChanged(new rx.functions.Func1<Pair<T, Integer>, Integer>() {
                    @Override
                    public Integer call(Pair<T, Integer> pair) {
                        return pair.second;
                    }
                })
                .map(new rx.functions.Func1<Pair<T, Integer>, T>() {
                    @Override
                    public T call(Pair<T, Integer> pair) {
                        return pair.first;
                    }
                });
    }

    /**
     * Lazy single-value Observable: supplier runs on each subscription, its result is emitted and
     * completed, and any throwable goes to onError.
     */
    public static <T> rx.Observable<T> fromSupplier(final rx.functions.Func0<T> supplier) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    try {
                        subscriber.onNext(supplier.call());
                        subscriber.onCompleted();
                    } catch (Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                }
            }
        });
    }

    /**
     * The view is VISIBLE only when the latest text is non-empty and the latest start value is
     * true, otherwise GONE; nothing changes until both streams have emitted once.
     */
    public static void bindVisibility(final View view,
                                      rx.Observable<CharSequence> textEvents,
                                      rx.Observable<Boolean> startEvents) {
        rx.Observable.combineLatest(
                textEvents
                        .map(new rx.functions.Func1<CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence text) {
                                return !TextUtils.isEmpty(text);
                            }
                        }),
                startEvents,
                new rx.functions.Func2<Boolean, Boolean, Integer>() {
                    @Override
                    public Integer call(Boolean hasText, Boolean started) {
                        return (hasText && started) ? View.VISIBLE : View.GONE;
                    }
                })
                .subscribe(new rx.functions.Action1<Integer>() {
                    @Override
                    public void call(Integer val) {
                        view.setVisibility(val);
                    }
                });
    }

    /**
     * Every click on view empties editText.
     */
    public static void bindClearOnClick(View view, final EditText editText) {
        com.jakewharton.rxbinding.view.RxView.clicks(view)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        editText.setText("");
                    }
                });
    }

    /**
     * onStart runs synchronously on the caller's thread. interval waits 2 s, then emits 0, 1, 2
     * each second; mapping to 60 - n yields 60, 59 ... 0, and takeUntil passes the 0 and
     * completes, so onTick gets 61 calls ending about 62 s after start. Ticks arrive on the
     * provider's main scheduler, and onBackpressureDrop discards ticks the consumer is not ready
     * for.
     */
    public static void startCountdown(SchedulerProvider provider, @NonNull final CountdownCallback callback) {
        callback.onStart();

        rx.Observable.interval(2L, 1L, TimeUnit.SECONDS)
                .map(new rx.functions.Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long time) {
                        return 60 - time.intValue();
                    }
                })
                .takeUntil(new rx.functions.Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer i) {
                        return i == 0;
                    }
                })
                .onBackpressureDrop()
                .observeOn(provider.getMainScheduler())
                .subscribe(new rx.functions.Action1<Integer>() {
                    @Override
                    public void call(Integer i) {
                        callback.onTick(i);
                    }
                });
    }

    /**
     * onStart precedes any tick; onTick receives the seconds remaining, ending with 0.
     */
    public interface CountdownCallback {
        void onStart();

        void onTick(Integer time);
    }
}
