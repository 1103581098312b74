package com.meituan.passport.service;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meituan.passport.converter.ApiErrorCallback;
import com.meituan.passport.converter.Callback2;

/**
 * A sign-in server call a page binds to its submit button: the page sets its host, the request
 * and the callbacks, and a click (or submit()) sends the request.
 *
 * @param <T> the request type
 * @param <R> the result type handed to the callback
 */
public interface NetWorkService<T, R> extends View.OnClickListener {

    void setActivity(FragmentActivity activity);

    void setFragment(Fragment fragment);

    void setRequest(T request);

    void submit();

    void setCallback(Callback2<R> callback);

    void setExceptionCallback(ApiErrorCallback exceptionCallback);

    void setFallbackCallback(Callback2 fallbackCallback);
}
