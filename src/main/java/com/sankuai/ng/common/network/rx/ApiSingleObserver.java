/*
 * Same error handling as ApiObserver for a plain Observer: any Throwable reaches onApiError as an
 * ApiException, and onComplete is a no-op.
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.Observer;

/**
 * @ClassName ApiSingleObserver
 * @Description 对于 {@link Observer} 的扩展，在此处自动处理 API 异常
 */
public abstract class ApiSingleObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable throwable) {
        onApiError(ApiErrorDispatcher.toApiException(throwable));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onApiError(ApiException exception);

}
