package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Consumer;

/**
 * Routes any error from the pay stream to the manager's onCancelError.
 */
class PayErrorConsumer implements Consumer<Throwable> {
    private final MemberPayManager outer;

    public PayErrorConsumer(MemberPayManager outer) {
        this.outer = outer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        outer.onCancelError(throwable);
    }
}
