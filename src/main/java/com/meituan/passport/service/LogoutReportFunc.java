/*
 * Reports a logout through the social API. It sends its two arguments cast to String, then the
 * owning service's common parameters, which are read from the request when call runs.
 */
package com.meituan.passport.service;

import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class LogoutReportFunc implements Func2 {
    private final LogoutReportService owner;

    private LogoutReportFunc(LogoutReportService owner) {
        this.owner = owner;
    }

    public static Func2 create(LogoutReportService owner) {
        return new LogoutReportFunc(owner);
    }

    @Override
    public Object call(Object s, Object s2) {
        return PageDataProvider.getSocialApi().reportLogoutInfo((String) s
                , (String) s2
                , owner.request.getCommonParams());
    }
}
