package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.functions.Function;

/**
 * A raw Function. It casts the input to Throwable for ScanPayManager.handleCancelUnknown.
 */
class PayThrowableMapper implements Function {
    private final ScanPayManager manager;

    public PayThrowableMapper(ScanPayManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.manager.handleCancelUnknown((Throwable) obj);
    }
}
