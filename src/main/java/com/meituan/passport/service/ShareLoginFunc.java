/*
 * Performs the share-token login: calls newShareLogin on the social API with the common
 * parameters, the first argument cast to String, and the request's value. The second argument is
 * ignored.
 */
package com.meituan.passport.service;

import com.meituan.passport.utils.PageDataProvider;

import rx.functions.Func2;

final class ShareLoginFunc implements Func2 {
    private final ShareLoginService owner;

    private ShareLoginFunc(ShareLoginService owner) {
        this.owner = owner;
    }

    public static Func2 create(ShareLoginService owner) {
        return new ShareLoginFunc(owner);
    }

    @Override
    public Object call(Object token, Object ticket) {
        return PageDataProvider.getSocialApi().newShareLogin(owner.request.getCommonParams(),
                (String)token,
                owner.request.value.get()
        );
    }
}
