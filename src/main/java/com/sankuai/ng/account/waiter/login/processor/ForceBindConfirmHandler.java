package com.sankuai.ng.account.waiter.login.processor;

import io.reactivex.ae;
import io.reactivex.functions.Function;

/**
 * Forwards the user's answer from the force-bind prompt to ForceBindHandler.onForceBindConfirm.
 */
class ForceBindConfirmHandler implements Function<Boolean,ae> {

    private final ForceBindHandler handler;

    public ForceBindConfirmHandler(ForceBindHandler forceBindHandler) {
        this.handler = forceBindHandler;

    }

    @Override
    public ae apply(Boolean bindConfirm) throws Exception {
        return handler.onForceBindConfirm(bindConfirm);
    }
}
