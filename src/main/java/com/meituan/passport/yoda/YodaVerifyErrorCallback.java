/*
 * Error callback for YodaSmsVerifyHandler. Every API error, whatever force is, goes straight to
 * the handler's YodaResultCallback.onApiError, and that boolean is returned. Unlike the info error
 * callback, it neither checks the activity nor treats any code specially.
 */
package com.meituan.passport.yoda;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.yoda.YodaRequestHandler.YodaSmsVerifyHandler;

final class YodaVerifyErrorCallback implements ApiErrorCallback {

    private final YodaSmsVerifyHandler handler;

    private YodaVerifyErrorCallback(YodaSmsVerifyHandler handler) {
        this.handler = handler;
    }

    public static ApiErrorCallback create(YodaSmsVerifyHandler handler) {
        return new YodaVerifyErrorCallback(handler);
    }

    @Override
    public boolean onError(ApiException e, boolean force) {
        return handler.callback.onApiError(e);
    }
}
