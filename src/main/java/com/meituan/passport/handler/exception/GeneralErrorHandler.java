package com.meituan.passport.handler.exception;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;

/**
 * The last word on an API error: it is reported (tagged with the request's code when one was
 * given), offered to the callback, and, unless the callback took it, its message is shown. Every
 * API error ends here.
 */
public class GeneralErrorHandler extends ApiExceptionHandler {

    private final int requestCode;

    public GeneralErrorHandler(Fragment fragment, ApiErrorCallback callback) {
        this(fragment, callback, 0);
    }

    public GeneralErrorHandler(Fragment fragment, ApiErrorCallback callback, int requestCode) {
        super(fragment, callback);
        this.requestCode = requestCode;
    }

    public GeneralErrorHandler(FragmentActivity activity, ApiErrorCallback callback) {
        this(activity, callback, 0);
    }

    public GeneralErrorHandler(FragmentActivity activity, ApiErrorCallback callback, int requestCode) {
        super(activity, callback);
        this.requestCode = requestCode;
    }

    @Override
    protected ApiException convertApiException(ApiException exception) {
        if (exception == null) {
            return null;
        }
        logException(getClass(), exception);
        if (requestCode != 0) {
            ExceptionMonitor.getInstance().putExtra("request_code", String.valueOf(requestCode));
        }
        ExceptionMonitor.getInstance().report(exception);
        ApiErrorCallback callback = getCallback();
        if (callback == null || callback.onError(exception, false)) {
            showMessage(exception.getMessage());
        }
        return null;
    }
}
