/*
 * Wraps optional RxJava 2 callbacks in an Observer so that exceptions they throw are caught
 * instead of escaping into the stream. Failures in the subscribe, next and complete callbacks are
 * sent to this observer's own onError. That method calls the error consumer, or only logs if none
 * was given. onError catches every Throwable, so it never rethrows and never calls itself again.
 */
package com.sankuai.ng.mobile.table.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.mobile.table.ErrorUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 安全包装类，给所有回调加try-catch拦截异常，避免崩溃
 */
@SuppressWarnings("Duplicates")
class RxHookObserver<T> implements Observer<T> {
    private static final String TAG = "RxHookSubscriber2";

    /**
     * Any callback may be null, which makes its event a no-op, except a null error consumer, which
     * causes a log entry instead.
     */
    private Consumer<? super T> onNextConsumer;
    private Consumer<? super Throwable> onErrorConsumer;
    private Action onCompleteAction;
    private Consumer<? super Disposable> onSubscribeConsumer;

    public RxHookObserver() {
    }

    public RxHookObserver(Consumer<? super T> onNextConsumer) {
        this.onNextConsumer = onNextConsumer;
    }

    public RxHookObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    public RxHookObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer, Action onCompleteAction) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
    }

    public RxHookObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer,
                          Action onCompleteAction, Consumer<? super Disposable> onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            // The Disposable is not kept here; only the consumer receives it.
            if (onSubscribeConsumer != null) onSubscribeConsumer.accept(d);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (onNextConsumer == null) {
            return;
        }
        try {
            onNextConsumer.accept(t);
        } catch (Exception e) {
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {
        try {
            if (onErrorConsumer == null) {
                LogHelper.error(TAG, "RxHook2 onError:{}", e);
                return;
            }
            onErrorConsumer.accept(e);
        } catch (Throwable errorThrowable) {
            LogHelper.error(ErrorUtils.getErrorMessage(errorThrowable));
        }
    }

    @Override
    public void onComplete() {
        try {
            if (onCompleteAction == null) {
                return;
            }
            onCompleteAction.run();
        } catch (Exception e) {
            onError(e);
        }
    }
}
