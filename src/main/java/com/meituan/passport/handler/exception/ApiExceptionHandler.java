/*
 * Base for handlers that only treat ApiException: handleThrowable sends ApiException instances to
 * the subclass's convertApiException and returns any other throwable unchanged, so it reaches
 * later handlers.
 */
package com.meituan.passport.handler.exception;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.exception.ApiException;

/**
 * 专门用来处理接口异常的handler，这一层会将异常封装一下做些定制化工作，比如monitor上报，或者提示语的替换
 */
public abstract class ApiExceptionHandler extends BaseErrorHandler {


    public ApiExceptionHandler(Fragment fragment, ApiErrorCallback callback) {
        super(fragment, callback);
    }

    public ApiExceptionHandler(FragmentActivity activity, ApiErrorCallback callback) {
        super(activity, callback);
    }

    @Override
    protected Throwable handleThrowable(Throwable t) {
        // A null throwable fails the instanceof test and is returned as it came.
        if (t instanceof ApiException) {
            return convertApiException((ApiException) t);
        }
        return t;
    }

    /**
     * 处理接口异常，返回null表示已处理，否则将异常传递下去
     */
    protected abstract ApiException convertApiException(ApiException t);

}
