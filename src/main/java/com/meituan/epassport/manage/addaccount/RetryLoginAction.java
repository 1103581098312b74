/*
 * Given to the error resolver as its retry callback; the value it receives is cast to the
 * parameter map and passed to requestLogin, starting a new login request.
 */
package com.meituan.epassport.manage.addaccount;

import java.util.Map;

class RetryLoginAction implements rx.functions.Action1 {
    private final AddAccountPresenter presenter;

    public RetryLoginAction(AddAccountPresenter addAccountPresenter) {
        this.presenter = addAccountPresenter;
    }

    @Override
    public void call(Object value) {
        this.presenter.requestLogin((Map) value);
    }
}
