/*
 * Sends the password reset. When both a live activity and a request exist, the wrapped
 * ResetPasswordFunc runs through a RequestChain with a general and a network error handler and the
 * stored callback, and with no resume handlers or loading text.
 */
package com.meituan.passport.service;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.handler.ChainLink.ChainBuilder;
import com.meituan.passport.handler.exception.ApiExceptionHandler;
import com.meituan.passport.handler.exception.GeneralErrorHandler;
import com.meituan.passport.handler.exception.BaseErrorHandler;
import com.meituan.passport.handler.exception.NetworkErrorHandler;
import com.meituan.passport.pojo.Result;
import com.meituan.passport.pojo.request.MobileVerifyRequest;
import com.meituan.passport.utils.ErrorReporter;

import rx.Observable;

public class ResetPasswordService extends BaseLoginService<MobileVerifyRequest, Result> {

    @Override
    protected void execute() {
        final FragmentActivity activity = getActivity();
        // If either is missing, nothing is sent and no callback fires.
        if (activity == null || request == null) {
            return;
        }
        Observable<Result> observable = ErrorReporter.wrap(ResetPasswordFunc.create(this));
        // This is the same handler pair, in the same order, that buildErrorHandler(activity)
        // returns.
        BaseErrorHandler errorHandler = (BaseErrorHandler) ChainBuilder.create()
                .add(new GeneralErrorHandler(activity, getExceptionCallback()))
                .add(new NetworkErrorHandler(activity, getExceptionCallback()))
                .build();
        RequestChain.create()
                .error(errorHandler)
                .observable(observable)
                .callback(getCallback())
                .execute();
    }
}
