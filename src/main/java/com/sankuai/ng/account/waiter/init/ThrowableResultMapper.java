package com.sankuai.ng.account.waiter.init;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * One shared, stateless instance. It turns an error of the channel logout step (timeout included)
 * into a single false through onLogoutError.
 */
class ThrowableResultMapper implements Function<Throwable, ObservableSource<Boolean>> {
    public static final ThrowableResultMapper INSTANCE = new ThrowableResultMapper();

    @Override
    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
        return AccountComponent.onLogoutError(throwable);
    }
}
