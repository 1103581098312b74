/*
 * Calls resetPasswordV2 on the account API with the owning service's common parameters, read when
 * call runs, followed by its two arguments cast to String.
 */
package com.meituan.passport.service;

import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class ResetPasswordFunc implements Func2 {

    private final ResetPasswordService owner;
    private ResetPasswordFunc(ResetPasswordService owner) {
        this.owner = owner;
    }

    public static Func2 create(ResetPasswordService owner) {
        return new ResetPasswordFunc(owner);
    }

    @Override
    public Object call(Object x, Object y) {
        return PageDataProvider.getAccountApi().resetPasswordV2(
                owner.request.getCommonParams()
                ,(String)x
                ,(String)y
        );
    }
}
