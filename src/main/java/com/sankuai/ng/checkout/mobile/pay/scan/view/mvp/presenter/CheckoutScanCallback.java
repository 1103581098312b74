/*
 * Dismiss callback for the paying dialog that calls OnlinePayFlow.release() whenever the dialog is
 * dismissed; it holds no state, so the shared INSTANCE can serve every dialog.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.OnlinePayFlow;
import com.sankuai.ng.checkout.service.common.interfaces.PayingDialogContract;

class CheckoutScanCallback implements PayingDialogContract.DismissCallback {
    public static final CheckoutScanCallback INSTANCE = new CheckoutScanCallback();

    public CheckoutScanCallback() {
    }

    @Override
    public void onDismiss() {
        OnlinePayFlow.release();
    }
}
