/*
 * Sets up the last checkout step for quick pay: invoice permission follows the vipEnabled flag
 * passed from QuickPayCheckoutInteractor, isInvoiceDisabled is fixed at true, and the step
 * supplies its own tag and checkout-end tag strings.
 */
package com.sankuai.ng.checkout.waiter.quickpay.interactor;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.waiter.interactor.MobileCheckoutStep3Interactor;
import com.sankuai.ng.checkout.waiter.interactor.SnackCheckoutLastStepInteractor;

public class QuickPayCheckoutLastInteractor extends SnackCheckoutLastStepInteractor {

    /**
     * Set from the constructor argument; isAllowInvoice returns it unchanged.
     */
    private boolean vipEnabled = true;

    public QuickPayCheckoutLastInteractor(TableTO table, boolean foreHandUnDonePay, int unDonePayCount, boolean vipEnabled, MobileCheckoutStep3Interactor.CheckoutView checkoutView, LastStepCallback callback) {
        super(table, foreHandUnDonePay, unDonePayCount, checkoutView, callback);
        this.vipEnabled = vipEnabled;
    }

    @Override
    protected boolean isAllowInvoice() {
        return vipEnabled;
    }

    @Override
    protected String getTag() {
        return "QuickPayCheckoutLastInteractor";
    }

    @Override
    protected String getCheckoutEndTag() {
        return "QUICK_PAY_CHECKOUT_END";
    }

    @Override
    protected boolean isInvoiceDisabled() {
        return true;
    }
}
