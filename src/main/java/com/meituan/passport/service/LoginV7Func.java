/*
 * Adapts IdentifyVerificationService.loginV7 to a two-argument Func2: it casts both arguments to
 * String and passes them in order as token and ticket.
 */
package com.meituan.passport.service;

import rx.functions.Func2;

final class LoginV7Func implements Func2 {
    private final IdentifyVerificationService owner;

    private LoginV7Func(IdentifyVerificationService owner) {
        this.owner = owner;
    }

    public static Func2 create(IdentifyVerificationService owner) {
        return new LoginV7Func(owner);
    }

    @Override
    public Object call(Object token, Object ticket) {
        return owner.loginV7((String)token, (String)ticket);
    }

}
