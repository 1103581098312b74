package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Consumer;

/**
 * Sends every received error to the manager's onEntityError, not onPayError.
 */
class ErrorConsumer implements Consumer<Throwable> {
    private final MemberPayManager outer;

    public ErrorConsumer(MemberPayManager outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Throwable throwable) {
        outer.onEntityError(throwable);
    }
}
