/*
 * Success callback for the third-party bind request made in LoginOrSignUpPresenter2.bindWechat. It
 * pairs the bind response with the login model captured at subscription time and passes both to
 * onBindSuccess.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.EPassportApiResponse;
import com.meituan.epassport.base.network.model.TokenBaseModel;

import rx.functions.Action1;

class BindWechatSuccessAction implements Action1 {
    private final LoginOrSignUpPresenter2 presenter;
    private final TokenBaseModel model;

    public BindWechatSuccessAction(LoginOrSignUpPresenter2 presenter, TokenBaseModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void call(Object object) {
        presenter.onBindSuccess(model, (EPassportApiResponse) object);
    }
}
