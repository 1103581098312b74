/*
 * Pay-ready callback that finishes checkout on the view rather than retrying payment as
 * RetryPaymentCallback does, so it holds only the view callback and no presenter.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

/**
 * When ready, leaves through viewCallback.onCheckoutDone.
 */
class ExitPayReadyCallback implements QuickPayPresenter.PayReadyCallback {
    private final QuickPayPresenter.QuickPayViewCallback viewCallback;

    public ExitPayReadyCallback(final QuickPayPresenter.QuickPayViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void onReady() {
        viewCallback.onCheckoutDone();
    }
}
