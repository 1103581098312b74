/*
 * Turns the Boolean answer from the forced-bind dialog into the next step by calling
 * ForceBindHandler.onForceBindConfirm. That call returns either the forced-bind Observable or an
 * empty one.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.to.BindDeviceResultTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ForceBindConfirmHandler implements Function<Boolean, ObservableSource<BindDeviceResultTO>> {

    private final ForceBindHandler handler;

    public ForceBindConfirmHandler(ForceBindHandler forceBindHandler) {
        this.handler = forceBindHandler;

    }

    @Override
    public ObservableSource<BindDeviceResultTO> apply(Boolean bindConfirm) throws Exception {
        return handler.onForceBindConfirm(bindConfirm);
    }
}
