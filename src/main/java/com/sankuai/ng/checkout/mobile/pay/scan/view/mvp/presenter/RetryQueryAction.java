/*
 * Action passed as the retry callback. It calls retryPayQuery on its RefreshOrderObserver with the
 * order id and pay id captured at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class RetryQueryAction implements Action {

    private final RefreshOrderObserver parent;
    private final String orderId;
    private final Long payId;

    public RetryQueryAction(RefreshOrderObserver parent, String orderId, Long payId) {
        this.parent = parent;
        this.orderId = orderId;
        this.payId = payId;
    }

    @Override
    public void run () throws Exception {
        parent.retryPayQuery(orderId, payId);
    }
}
