/*
 * Passes each emitted token model to the login view's onLoginSuccess. An emitted value of any
 * other type fails the cast.
 */
package com.meituan.epassport.base.login;

import com.meituan.epassport.base.network.model.TokenBaseModel;

class TokenSaveAction implements rx.functions.Action1 {
    private final LoginView handler;

    public TokenSaveAction(LoginView handler) {
        this.handler = handler;
    }

    @Override
    public void call(Object o) {
        handler.onLoginSuccess((TokenBaseModel) o);
    }
}
