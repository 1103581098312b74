/*
 * Consumer for the error slot of subscribe that converts any Throwable into an ApiException and
 * passes it to onApiError.
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.functions.Consumer;

/**
 * 对于{@link Consumer}的扩展，在此处自动处理API异常
 */
public abstract class ErrorConsumer implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        handleThrowable((Throwable) o);
    }

    public void handleThrowable(Throwable e) {
        onApiError(ApiErrorDispatcher.toApiException(e));
    }

    public abstract void onApiError(ApiException e);
}
