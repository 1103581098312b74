package com.meituan.epassport.base.login;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

/**
 * Maps an EPassportApiResponse through handleAccountResponse. Any other emitted type fails the cast.
 */
class SwitchResponseMapper implements rx.functions.Func1 {
    private final PassportLoginPresenter loginPresenter;

    public SwitchResponseMapper(PassportLoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public Object call(Object o1) {
        return loginPresenter.handleAccountResponse((EPassportApiResponse) o1);
    }
}
