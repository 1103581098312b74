/*
 * Receives SnackTableInteractor's choices and opens the matching quick-pay dialog, wiring each
 * dialog's listener back to this object so it can reach the SnackCheckoutInteractor.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.checkout.helper.TableNoHelper;

class SnackCallbackImpl implements SnackTableInteractor.SnackCallback {

    final SnackCheckoutInteractor interactor;

    SnackCallbackImpl(SnackCheckoutInteractor service) {
        interactor = service;
    }

    @Override
    public void openCashier() {
        // While a checkout is already running, a table query result is shown through
        // TableQueryCallback instead of the table-number input.
        if (interactor.getQuickPayView().isCheckoutRunning()) {
            interactor.getQuickPayView()
                    .showCheckoutResult(true, new TableQueryCallback(this));
        } else {
            interactor.getQuickPayView().showPayMethod(new QuickPayTableCallback(this));
        }
    }

    @Override
    public void openCashierWithTable(String tableName, int tableSize) {
        // The prefilled count is derived from tableSize through TableNoHelper.getCustomerCount and
        // passed as text.
        interactor.getQuickPayView()
                .showPayMethodDetail(String.valueOf(TableNoHelper.getCustomerCount(tableSize)),
                        new QuickPayCountCallback(this));
    }

    @Override
    public void openOtherPay() {
        interactor.proceedToPay();
    }
}
