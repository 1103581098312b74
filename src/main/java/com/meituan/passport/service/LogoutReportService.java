/*
 * Sends the logout report: the wrapped LogoutReportFunc runs through a RequestChain with the
 * general-plus-network error handler and the stored callback, and with no resume handlers, loading
 * text or fragment manager.
 */
package com.meituan.passport.service;

import com.meituan.passport.converter.RequestChain;
import com.meituan.passport.pojo.Result;
import com.meituan.passport.pojo.request.UnionBindRequest;
import com.meituan.passport.utils.ErrorReporter;

import rx.Observable;

public class LogoutReportService extends BaseLoginService<UnionBindRequest, Result> {

    @Override
    protected void execute() {
        Observable<Result> observable = ErrorReporter
                .wrap(LogoutReportFunc.create(this));
        RequestChain.create()
                .observable(observable)
                .error(buildErrorHandler(getActivity()))
                .callback(getCallback())
                .execute();
    }

}
