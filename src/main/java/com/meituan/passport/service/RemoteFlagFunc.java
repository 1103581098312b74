/*
 * Adapts IdentifyVerificationService.remoteFlag to Func2. The boolean fixed at creation goes
 * first, followed by the two call arguments cast to String.
 */
package com.meituan.passport.service;

import rx.functions.Func2;

final class RemoteFlagFunc implements Func2 {
    private final IdentifyVerificationService owner;
    /**
     * The flag is final, so a different value needs a new instance from create.
     */
    private final boolean flag;

    private RemoteFlagFunc(IdentifyVerificationService owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    public static Func2 create(IdentifyVerificationService owner, boolean flag) {
        return new RemoteFlagFunc(owner, flag);
    }

    @Override
    public Object call(Object token, Object ticket) {
        return owner.remoteFlag(flag, (String)token, (String)ticket);
    }
}
