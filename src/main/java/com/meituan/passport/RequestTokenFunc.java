/*
 * Turns each token parameter string into the network call that refreshes the session token, built
 * from the request's parameters, the manager's user token and that parameter.
 */
package com.meituan.passport;

import com.meituan.passport.pojo.request.CredentialBaseRequest;

import rx.functions.Func1;

final class RequestTokenFunc implements Func1<String, rx.Observable> {
    private final SessionManager2 manager;
    private final CredentialBaseRequest baseRequest;

    private RequestTokenFunc(SessionManager2 manager, CredentialBaseRequest baseRequest)
    {
        this.manager = manager;
        this.baseRequest = baseRequest;
    }

    public static Func1 create(SessionManager2 manager, CredentialBaseRequest baseRequest){
        return new RequestTokenFunc(manager, baseRequest);
    }

    @Override
    public rx.Observable call(final String token)
    {
        // The user is read when the parameter arrives, not when the function is created, so the
        // token sent is whatever the manager holds at that moment.
        return manager.accountApi.refeshToken(baseRequest.getParams(), manager.user.token, token);
    }

}
