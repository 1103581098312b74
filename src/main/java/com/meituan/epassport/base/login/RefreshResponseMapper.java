package com.meituan.epassport.base.login;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

/**
 * Maps an EPassportApiResponse through access$28100. Any other emitted type fails the cast.
 */
class RefreshResponseMapper implements rx.functions.Func1 {
    private final PassportLoginPresenter loginPresenter;

    public RefreshResponseMapper(PassportLoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public Object call(Object o1) {
        return PassportLoginPresenter.access$28100(loginPresenter, (EPassportApiResponse) o1);
    }
}
