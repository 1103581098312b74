/*
 * Error callback for the third-party bind request started in LoginOrSignUpPresenter2.bindWechat.
 * It keeps the login model and hands it, with the failure, to onBindError.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.TokenBaseModel;

import rx.functions.Action1;

class BindWechatFailureAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final TokenBaseModel model;

    public BindWechatFailureAction(LoginOrSignUpPresenter2 presenter, TokenBaseModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void call(Object object) {
        presenter.onBindError(model, (Throwable) object);
    }
}
