/*
 * Releases the OnlinePayFlow when a paying dialog is dismissed; it holds no state, so the shared
 * INSTANCE can serve every dialog.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.interfaces.PayingDialogContract;

class FlowReleaseCallback implements PayingDialogContract.DismissCallback {
    public static final FlowReleaseCallback INSTANCE = new FlowReleaseCallback();

    public FlowReleaseCallback() {
    }

    @Override
    public void onDismiss() {
        OnlinePayFlow.release();
    }
}
