package com.sankuai.ng.account.waiter.init;

import io.reactivex.functions.Function;

/**
 * One shared, stateless instance. After the LS logout it closes the push channel through
 * clearChannel and passes the result on.
 */
class BooleanResultMapper implements Function<Boolean, Boolean> {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    @Override
    public Boolean apply(Boolean result) throws Exception {
        return AccountComponent.clearChannel(result);
    }
}
