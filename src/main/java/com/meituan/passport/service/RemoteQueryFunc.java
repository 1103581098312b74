/*
 * Adapts IdentifyVerificationService.remoteQuery to Func2: it casts both arguments to String and
 * passes them in the same order.
 */
package com.meituan.passport.service;

import rx.functions.Func2;

final class RemoteQueryFunc implements Func2 {
    private final IdentifyVerificationService owner;

    private RemoteQueryFunc(IdentifyVerificationService owner) {
        this.owner = owner;
    }

    public static Func2 create(IdentifyVerificationService owner) {
        return new RemoteQueryFunc(owner);
    }

    @Override
    public Object call(Object x, Object y) {
        return owner.remoteQuery((String)x, (String)y);
    }
}
