/*
 * Turns a network failure into a user-facing tip, but only while an activity is still reachable.
 * It logs and reports the throwable, then picks one of three string resources. It offers an
 * ApiException carrying that tip to the callback and shows the tip itself unless the callback
 * returns false. Returning null marks the throwable as consumed.
 */
package com.meituan.passport.handler.exception;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.R;
import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.exception.ApiException;
import com.meituan.passport.exception.monitor.ExceptionMonitor;
import com.meituan.passport.utils.ThemeColors;
import com.sankuai.meituan.retrofit2.exception.HttpException;

/**
 * 网络异常处理：提示流量耗尽、手机时间设置异常或网络错误。
 */
public class NetworkErrorHandler extends BaseErrorHandler {

    public NetworkErrorHandler(ApiErrorCallback errorCallback) {
        super(errorCallback);
    }

    public NetworkErrorHandler(Fragment fragment, ApiErrorCallback errorCallback) {
        super(fragment, errorCallback);
    }

    public NetworkErrorHandler(FragmentActivity activity, ApiErrorCallback errorCallback) {
        super(activity, errorCallback);
    }

    @Override
    protected Throwable handleThrowable(Throwable throwable) {
        FragmentActivity activity = getActivity();
        // With no activity, or with a null throwable, nothing is logged or reported and the
        // throwable is returned unchanged for other handling.
        if (activity != null && throwable != null) {
            logException(getClass(), throwable);
            ExceptionMonitor.getInstance().report(throwable);
            String tips;
            // Only an HttpException whose code() equals 10 gets the traffic tip; any other
            // throwable, including an HttpException with another code, takes the else branch.
            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 10) {
                //流量耗尽
                tips = activity.getString(R.string.passport_login_tips_traffic_limit);

            } else {
                //网络超时或断开
                int tipsId = ThemeColors.isSystemClockError(throwable) ?
                        R.string.passport_login_tips_system_clock_error
                        : R.string.passport_tips_io_error;
                tips = activity.getString(tipsId);
            }
            ApiErrorCallback errorCallback = getCallback();
            // The wrapped ApiException uses code 0 and empty data. If the callback returns false,
            // the tip is not shown here. If it returns true, or there is no callback, control
            // falls through to showMessage.
            if (errorCallback != null && !errorCallback.onError(new ApiException(tips, throwable, 0, ""), false)) {
                return null;
            }
            showMessage(tips);
            return null;
        }
        return throwable;
    }
}
