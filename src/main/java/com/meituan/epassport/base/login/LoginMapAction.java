package com.meituan.epassport.base.login;

import java.util.Map;

/**
 * Forwards each emitted Map to PassportLoginPresenter.requestMobileLogin on the captured presenter.
 */
class LoginMapAction implements rx.functions.Action1 {
    private final PassportLoginPresenter loginPresenter;

    public LoginMapAction(PassportLoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public void call(Object o) {
        loginPresenter.requestMobileLogin((Map) o);
    }
}
