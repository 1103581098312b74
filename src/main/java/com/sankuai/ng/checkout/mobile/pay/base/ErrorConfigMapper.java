/*
 * Maps each error from the stream, with the captured pay config, to the value of
 * PayController.needsOrderRefresh. The item must be a Throwable.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Function;

class ErrorConfigMapper implements Function {
    private final PayConfig config;

    public ErrorConfigMapper(PayConfig config) {
        this.config = config;
    }

    @Override
    public Object apply(Object it) throws Exception {
        return PayController.needsOrderRefresh(this.config, (Throwable) it);
    }
}
