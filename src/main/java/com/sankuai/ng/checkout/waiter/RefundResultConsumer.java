/*
 * Rx consumer that passes each Boolean it receives, unchanged, to the owning
 * CheckoutWaiterPresenter's onRefreshResult.
 */
package com.sankuai.ng.checkout.waiter;

import io.reactivex.functions.Consumer;

class RefundResultConsumer implements Consumer<Boolean> {
    private final CheckoutWaiterPresenter owner;

    public RefundResultConsumer(CheckoutWaiterPresenter p) {
        owner = p;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        owner.onRefreshResult(isSuccess);
    }
}
