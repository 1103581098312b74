/*
 * Builds the function for the first password-login attempt: it calls the main API's loginv7 with
 * the request's common parameters and empty strings in the two slots a retry fills.
 */
package com.meituan.passport.service;

import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class AccountLoginFunc {

    private AccountLoginFunc() {
    }

    static Func2 create(final AccountLoginService owner) {
        return new Func2() {
            @Override
            public Object call(Object x, Object y) {
                // The casts require both arguments to be Strings; they fill the last two
                // parameters in order.
                return PageDataProvider.getMainApi().loginv7(owner.request.getCommonParams(),
                        "",
                        "",
                        (String)x,
                        (String)y);
            }
        };
    }
}
