/*
 * Handles API exceptions whose code is in a list fixed at construction by passing them to the
 * callback, and returns every other exception unchanged for the next handler.
 */
package com.meituan.passport.handler.exception;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;

import java.util.Arrays;
import java.util.List;

/**
 * 数字型接口异常处理器：错误码在指定列表中的接口异常交给回调处理，其余异常原样传递给下一级
 */
public class ApiCodeHandler extends ApiExceptionHandler {

    List<Integer> allowedCodes;

    private boolean reportEnabled = true;

    public ApiCodeHandler(Fragment fragment, ApiErrorCallback callback, Integer... codes) {
        super(fragment, callback);
        // Arrays.asList keeps the varargs order; with no codes given the list is empty, so no
        // exception is handled here.
        allowedCodes = Arrays.asList(codes);
    }

    public ApiCodeHandler(FragmentActivity activity, ApiErrorCallback callback, Integer... codes) {
        super(activity, callback);
        allowedCodes = Arrays.asList(codes);
    }

    public ApiCodeHandler disableReporting() {
        reportEnabled = false;
        return this;
    }

    @Override
    protected ApiException convertApiException(ApiException apiException) {
        // Every API exception is logged first. Only a listed code with a callback reaches onError:
        // true passes the exception on, false reports it (unless disabled) and returns null as
        // handled. Example: with codes (1, 2), code 2 reaches the callback and code 3 is returned
        // as is.
        ApiErrorCallback callback = getCallback();
        logException(ApiCodeHandler.this.getClass(), apiException);
        if (callback != null && apiException != null && allowedCodes != null
                && allowedCodes.contains(apiException.code)) {
            if (callback.onError(apiException, false)) {
                return apiException;
            }
            if (reportEnabled) {
                ExceptionMonitor.getInstance().report(apiException);
            }
            return null;
        }
        return apiException;
    }

}
