/*
 * Gates checkout on a flag fixed at construction. On the allowed path, doCheckout and getView lead
 * to callback.onSuccess. On the refused path, callback.onError receives the cannot-checkout string
 * resource. Subclasses can override these protected steps to change either outcome.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor.ActionCallback;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;

public class CheckMoneyInteractor extends MobileCheckoutInteractor{
    /**
     * Package-private and not final, so code in this package can change the decision before
     * doExecute reads it.
     */
    boolean canCheckout;
    protected CheckMoneyCallback callback;

    public CheckMoneyInteractor(boolean canCheckout, CheckMoneyCallback callback) {
        this.callback = callback;
        this.canCheckout = canCheckout;
        checkCallback(this.callback);
    }

    @Override
    protected void doExecute() {

        // True hands control back to the caller through callback.onSuccess. False shows a toast
        // and the flow stops here.
        if (canCheckout) {
            doCheckout();
        } else {
            showCannotCheckout();
        }
    }

    protected void getView() {
        callback.onSuccess();
    }

    protected void doCheckout() {
        getView();
    }

    protected void showCannotCheckout() {
        callback.onError(ResourceUtils.getString(R.string.nw_can_not_checkout));
    }

    public interface CheckMoneyCallback extends ActionCallback, OperationCallback {
    }

    @Override
    protected String getTag() {
        // Fixed tag string that this interactor reports to its base class.
        return "mobile_check_money";
    }
}
