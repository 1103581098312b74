/*
 * Adapts a failed account-info request into an RxJava error action that passes the throwable to
 * EPassport.handleAccountInfoError with the stored callback.
 */
package com.meituan.epassport.base;

import com.meituan.epassport.base.network.ResultCallback;

import rx.functions.Action1;

class ErrorResponseCallback implements Action1<Throwable> {
    private final ResultCallback callback;

    public ErrorResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Throwable throwable) {
        EPassport.handleAccountInfoError(callback, throwable);
    }
}
