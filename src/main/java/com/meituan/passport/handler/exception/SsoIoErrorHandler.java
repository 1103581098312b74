/*
 * Handles any non-null throwable from SSO requests while an activity is present: it logs and
 * reports the error, lets the callback take over, and otherwise shows a fixed SSO I/O error tip,
 * returning null as handled. Without an activity, or for null, the throwable goes on unchanged.
 */
package com.meituan.passport.handler.exception;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.R;
import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;

/**
 * sso接口异常的提示处理
 */
public class SsoIoErrorHandler extends BaseErrorHandler {

    public SsoIoErrorHandler(Fragment fragment, ApiErrorCallback callback) {
        super(fragment, callback);
    }

    public SsoIoErrorHandler(FragmentActivity activity, ApiErrorCallback callback) {
        super(activity, callback);
    }

    @Override
    protected Throwable handleThrowable(Throwable t) {
        Activity activity = getActivity();
        if (activity != null && t != null) {
            logException(SsoIoErrorHandler.this.getClass(), t);
            ExceptionMonitor.getInstance().report(t);
            ApiErrorCallback callback = getCallback();
            if (callback != null) {
                // The throwable is wrapped in an ApiException so it fits the callback's signature.
                ApiException apiException = new ApiException("", t, 0, "");
                // If onError returns false the tip is skipped; true falls through so the default
                // message is still shown.
                if (!callback.onError(apiException, true)) {
                    return null;
                }
            }
            showMessage(activity.getString(R.string.passport_tips_io_sso_error));
            return null;
        }
        return t;
    }
}
