/*
 * Forwards success and failure to a wrapped callback, checking for null on every call, so callers
 * can invoke it without guarding an absent callback.
 */
package com.sankuai.xm.base.callback;

/**
 * callback包装者，被包装的回调为null时不做任何处理
 */

public class CallbackWrapper<T> implements Callback2<T> {
    private Callback2<T> callback2;

    public CallbackWrapper(Callback2<T> callback2) {
        this.callback2 = callback2;
    }

    @Override
    public void onSuccess(T t) {
        if (callback2 != null) {
            callback2.onSuccess(t);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (callback2 != null) {
            callback2.onFailure(code, msg);
        }
    }
}
