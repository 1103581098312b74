/*
 * Token callback given to RxTransformer.handleMobileSwitchResponse. Unlike the other actions, it
 * talks to the view directly and reports the token model through onLoginSuccess2.
 */
package com.meituan.epassport.base.loginandsignup;

import com.meituan.epassport.base.network.model.TokenBaseModel;

import rx.functions.Action1;

class TokenSuccessAction implements Action1 {
    private final LoginOrSignUpView view;

    public TokenSuccessAction(LoginOrSignUpView view) {
        this.view = view;
    }

    @Override
    public void call(Object object) {
        view.onLoginSuccess2((TokenBaseModel) object);
    }
}
