package com.sankuai.ng.account.login;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Whether the running login was cancelled by the user. Used as an error mapper of the login
 * chain: once cancelled, a failure ends the chain quietly instead of being reported. The flag is
 * cleared when a login finishes.
 */
public final class CancelErrorMapper implements Function<Throwable, ObservableSource<Boolean>> {

    private static final CancelErrorMapper INSTANCE = new CancelErrorMapper();

    private volatile boolean cancelled;

    private CancelErrorMapper() {
    }

    public static CancelErrorMapper getInstance() {
        return INSTANCE;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public ObservableSource<Boolean> apply(Throwable throwable) {
        return cancelled ? Observable.<Boolean>empty() : Observable.<Boolean>error(throwable);
    }
}
