/*
 * Adapts IdentifyVerificationService.remoteCall to Func2: it casts the two arguments to String and
 * passes them on unchanged as token and ticket.
 */
package com.meituan.passport.service;

import rx.functions.Func2;

final class RemoteCallFunc implements Func2 {
    private final IdentifyVerificationService owner;

    private RemoteCallFunc(IdentifyVerificationService owner) {
        this.owner = owner;
    }

    public static Func2 create(IdentifyVerificationService owner) {
        return new RemoteCallFunc(owner);
    }

    @Override
    public Object call(Object token, Object ticket) {
        return owner.remoteCall((String)token, (String)ticket);
    }
}
