/*
 * Wraps optional RxJava 1 actions in a Subscriber that catches exceptions thrown by the next and
 * error actions. A failing next action is logged and then passed to onError, which runs the error
 * action or logs when there is none. onCompleted runs its action with no try-catch around it.
 */
package com.sankuai.ng.mobile.table.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.mobile.table.ErrorUtils;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 安全包装类，给onNext和onError回调加try-catch拦截异常，避免崩溃
 */
@SuppressWarnings("Duplicates")
class RxHookSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "RxHookSubscriber";

    /**
     * These fields are package-private. A null action turns its event into a no-op, except
     * onError, which then logs.
     */
    Action1<? super T> onNextAction;
    Action1<Throwable> onErrorAction;
    Action0 onCompletedAction;

    public RxHookSubscriber() {
    }

    public RxHookSubscriber(final Action1<? super T> onNext) {
        this.onNextAction = onNext;
    }

    public RxHookSubscriber(final Action1<? super T> onNext, final Action1<Throwable> onError) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
    }

    public RxHookSubscriber(final Action1<? super T> onNext, final Action1<Throwable> onError, final Action0 onCompleted) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompletedAction = onCompleted;
    }

    @Override
    public void onNext(T t) {
        if (onNextAction == null) {
            return;
        }
        try {
            onNextAction.call(t);
        } catch (Exception e) {
            LogHelper.error(TAG, "RxHook  onNext onError :{}", e);
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {
        try {
            if (onErrorAction == null) {
                LogHelper.error(TAG, "RxHook onError:{}", e);
                return;
            }
            onErrorAction.call(e);
        } catch (Throwable errorThrowable) {
            LogHelper.error(ErrorUtils.getErrorMessage(errorThrowable));
        }
    }

    @Override
    public void onCompleted() {
        if (onCompletedAction == null) {
            return;
        }
        onCompletedAction.call();
    }
}
