/*
 * Creates the retry request handed to YodaSdkResumeHandler. Each retry builds a new wrapped
 * loginv7 call that carries the ticket and extra the handler supplies, and it reads the owner's
 * request only when that call runs.
 */
package com.meituan.passport.service;

import com.meituan.passport.handler.resume.YodaSdkResumeHandler;
import com.meituan.passport.utils.ErrorReporter;
import com.meituan.passport.utils.PageDataProvider;

import rx.Observable;
import rx.functions.Func2;

final class AccountSdkRequestFactory {

    private AccountSdkRequestFactory() {
    }

    static YodaSdkResumeHandler.SdkResumeRequest create(final AccountLoginService owner) {
        return new YodaSdkResumeHandler.SdkResumeRequest() {

            @Override
            public Observable retry(final String ticket, final String extra) {
                // Same call as in AccountLoginFunc except for the two middle arguments, so the two
                // calls have to change together.
                return ErrorReporter.wrap(new Func2() {
                    @Override
                    public Object call(Object x, Object y) {
                        return PageDataProvider.getMainApi().loginv7(
                                owner.request.getCommonParams(),
                                ticket,
                                extra,
                                (String)x,
                                (String)y);
                    }
                });

            }
        };
    }
}
