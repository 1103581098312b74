package com.meituan.epassport.base.login;

import java.util.Map;

/**
 * Turns an error into what resolveMobileError returns, reusing the request params captured at
 * construction.
 */
class ErrorRecoveryMapper implements rx.functions.Func1 {
    private final PassportLoginPresenter loginPresenter;
    private final Map params;

    public ErrorRecoveryMapper(PassportLoginPresenter loginPresenter, Map params) {
        this.loginPresenter = loginPresenter;
        this.params = params;
    }

    @Override
    public Object call(Object o1) {
        return loginPresenter.resolveMobileError(params, (Throwable) o1);
    }
}
