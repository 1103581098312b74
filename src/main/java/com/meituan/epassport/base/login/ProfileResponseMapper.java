package com.meituan.epassport.base.login;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

/**
 * Maps an EPassportApiResponse through handleTokenResponseIfData. Any other emitted type fails the cast.
 */
class ProfileResponseMapper implements rx.functions.Func1 {
    private final PassportLoginPresenter loginPresenter;

    public ProfileResponseMapper(PassportLoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public Object call(Object o1) {
        return loginPresenter.handleTokenResponseIfData((EPassportApiResponse) o1);
    }
}
