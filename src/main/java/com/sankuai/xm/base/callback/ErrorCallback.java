/*
 * Routes every failure to the argument-free handleFailure, discarding the code and message.
 * Subclasses still implement onSuccess.
 */
package com.sankuai.xm.base.callback;

/**
 * 失败时忽略错误码与错误信息，统一调用 {@link #handleFailure()}
 */

public abstract class ErrorCallback<T> implements Callback2<T> {
    @Override
    public void onFailure(int code, String msg) {
        handleFailure();
    }

    /**
     * 当失败时调用
     */
    public abstract void handleFailure();
}
