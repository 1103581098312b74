/*
 * Relays the last-step result to SnackCheckoutInteractor, whose setQuickPayFlag turns it into the
 * quick-pay view's loading state.
 */
package com.sankuai.ng.checkout.waiter.interactor;

class SnackCheckoutCallback implements SnackCheckoutLastStepInteractor.LastStepCallback {

    private final SnackCheckoutInteractor presenter;

    public SnackCheckoutCallback(SnackCheckoutInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLastStepDone(boolean quickPay) {
        presenter.setQuickPayFlag(quickPay);
    }

}
