package com.sankuai.ng.checkout.mobile;

import com.sankuai.ng.checkout.mobile.dialog.BaseCheckoutDialogFragment;

/**
 * Base of the checkout dialogs that show a loading indicator while a request runs. A dialog that
 * must never show one (a plain confirm dialog) turns it off through isLoadingEnabled.
 */
public abstract class BaseLoadingDialogFragment extends BaseCheckoutDialogFragment {

    /**
     * 子类可以复写; false makes both showLoading calls do nothing.
     */
    protected boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void showLoading() {
        if (isLoadingEnabled()) {
            super.showLoading();
        }
    }

    @Override
    public void showLoading(String message) {
        if (isLoadingEnabled()) {
            super.showLoading(message);
        }
    }
}
