package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Consumer;

/**
 * Sends every received error to the manager's onCancelError, not onPayError.
 */
class ErrorConsumer implements Consumer<Throwable> {
    private final MemberPayManager outer;

    public ErrorConsumer(MemberPayManager outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        outer.onCancelError(throwable);
    }
}
