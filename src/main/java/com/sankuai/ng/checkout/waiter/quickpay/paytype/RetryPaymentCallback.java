/*
 * Pay-ready callback that restarts quick pay: once readiness is signalled, it calls the
 * presenter's retryQuickPay with the same pay config, check flag and activity captured when it was
 * built. ExitPayReadyCallback is the alternative, which finishes checkout instead.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.config.sdk.pay.PayConfig;

class RetryPaymentCallback implements QuickPayPresenter.PayReadyCallback {
    private final QuickPayPresenter presenter;
    private final PayConfig payConfig;
    private final boolean needCheck;
    private final FragmentActivity activity;

    public RetryPaymentCallback(final QuickPayPresenter presenter, final PayConfig payConfig,
            final boolean needCheck, final FragmentActivity activity) {
        this.presenter = presenter;
        this.payConfig = payConfig;
        this.needCheck = needCheck;
        this.activity = activity;
    }

    @Override
    public void onReady() {
        presenter.retryQuickPay(payConfig, needCheck, activity);
    }
}
