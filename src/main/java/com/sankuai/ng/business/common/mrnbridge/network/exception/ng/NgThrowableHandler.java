/*
 * Converts any Throwable into an ApiException through ApiErrorDispatcher and returns it wrapped as
 * an RNApiException; unlike NgBusinessErrorHandler, it does not call ExceptionCenter.
 */
package com.sankuai.ng.business.common.mrnbridge.network.exception.ng;

import com.sankuai.ng.business.common.mrnbridge.network.NgExceptionHandlerManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;

public class NgThrowableHandler implements NgExceptionHandlerManager.ThrowableHandler {
    @Override
    public Throwable handle(Throwable throwable) {
        ApiException apiException = ApiErrorDispatcher.toApiException(throwable);
        return new RNApiException(apiException);
    }
}
