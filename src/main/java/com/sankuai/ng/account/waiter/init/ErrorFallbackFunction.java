/*
 * Error fallback for the first stage of the logout chain; it delegates to
 * AccountComponent.onLogoutLsError, which logs and emits false.
 */
package com.sankuai.ng.account.waiter.init;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ErrorFallbackFunction implements Function<Throwable, ObservableSource<Boolean>> {
    public static final ErrorFallbackFunction INSTANCE = new ErrorFallbackFunction();

    public ErrorFallbackFunction() {
    }

    @Override
    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
        return AccountComponent.onLogoutLsError(throwable);
    }
}
