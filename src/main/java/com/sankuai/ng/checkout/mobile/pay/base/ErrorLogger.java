/*
 * Stateless error consumer, shared through INSTANCE, that passes each Throwable to
 * PayController.handlePayError.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.functions.Consumer;

class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public void accept(Object it) {
        PayController.handlePayError((Throwable) it);
    }
}
