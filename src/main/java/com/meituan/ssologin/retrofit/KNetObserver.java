/*
 * Adapts RxJava's Observer to three callbacks for network calls. onStart receives the Disposable
 * used for cancelling, onResult gets each parsed response, and onFailure gets a message for the
 * user. Completion is ignored.
 */
package com.meituan.ssologin.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class KNetObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        // An exception thrown by onResult is printed and swallowed here, so it never reaches
        // onError or onFailure.
        try {
            onResult(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Only a ResponseException carries its own message. Any other error, such as a timeout,
        // shows the fixed retry prompt.
        if (e instanceof NetExceptionHandler.ResponseException) {
            onFailure(((NetExceptionHandler.ResponseException) e).getCustomMessage());
        } else {
            onFailure("可能遇到了未知的错误，请重试");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onStart(Disposable d);

    public abstract void onResult(T t);

    public abstract void onFailure(String message);
}
