/*
 * Adapts the campaign check's completion callback so a finished check continues at
 * QuickPayCheckoutInteractor.onCheckPassed; it keeps no state beyond that reference.
 */
package com.sankuai.ng.checkout.waiter.quickpay.interactor;

import com.sankuai.ng.checkout.mobile.interactor.CheckoutFlowInteractor;

class QuickPayCheckoutHandler implements CheckoutFlowInteractor.CampaignCheckCallback {

    private final QuickPayCheckoutInteractor interactor;

    public QuickPayCheckoutHandler(QuickPayCheckoutInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onCheckDone() {
        interactor.onCheckPassed();
    }
}
