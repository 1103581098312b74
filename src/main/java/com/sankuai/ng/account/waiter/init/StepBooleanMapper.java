package com.sankuai.ng.account.waiter.init;

import io.reactivex.functions.Function;

/**
 * Last step of the logout chain: runs the local teardown of the component it was created with and
 * passes the result on.
 */
class StepBooleanMapper implements Function<Boolean, Boolean> {
    private final AccountComponent target;

    public StepBooleanMapper(AccountComponent target) {
        this.target = target;
    }

    @Override
    public Boolean apply(Boolean result) throws Exception {
        return target.doLogout(result);
    }
}
