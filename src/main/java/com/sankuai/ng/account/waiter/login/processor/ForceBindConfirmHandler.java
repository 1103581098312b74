package com.sankuai.ng.account.waiter.login.processor;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Forwards the user's answer from the force-bind prompt to ForceBindHandler.onForceBindConfirm.
 */
class ForceBindConfirmHandler implements Function<Boolean,ObservableSource> {

    private final ForceBindHandler handler;

    public ForceBindConfirmHandler(ForceBindHandler forceBindHandler) {
        this.handler = forceBindHandler;

    }

    @Override
    public ObservableSource apply(Boolean bindConfirm) throws Exception {
        return handler.onForceBindConfirm(bindConfirm);
    }
}
