package com.meituan.epassport.network;

import android.content.Context;

import com.meituan.epassport.network.errorhanding.BizApiException;

import rx.Subscriber;

/**
 * Subscriber of an account-server call: the value goes to onSuccess, any failure to onFailure as a
 * BizApiException (an error that is not one is wrapped with code -1 and its own message).
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    protected final Context context;

    public ApiSubscriber(Context context) {
        this.context = context;
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(BizApiException e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof BizApiException ? (BizApiException) e : new BizApiException(-1, e.getMessage()));
    }

    @Override
    public void onCompleted() {
    }
}
