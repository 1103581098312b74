/*
 * Keeps one flag, true by default, that setDismissible writes and the isAutoShow override hands
 * back unchanged to the base dialog fragment.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

public class BaseCheckoutDialogFragment extends BaseDialogFragment {

    protected boolean cancelable = true;

    public void setDismissible(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public boolean isAutoShow() {
        return cancelable;
    }
}
