package com.meituan.epassport.base.login;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

/**
 * Maps an EPassportApiResponse through handleMobileSwitchResponse. Any other emitted type fails the cast.
 */
class RefreshResponseMapper implements rx.functions.Func1 {
    private final PassportLoginPresenter loginPresenter;

    public RefreshResponseMapper(PassportLoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public Object call(Object o1) {
        return loginPresenter.handleMobileSwitchResponse((EPassportApiResponse) o1);
    }
}
