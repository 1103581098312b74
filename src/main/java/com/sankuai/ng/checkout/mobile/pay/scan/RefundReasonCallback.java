/*
 * Listener given to RefundReasonDialogFragment. When a reason is confirmed, the CancelData goes to
 * BBScanCPayView.emitCancelResult with the emitter captured here, so it becomes the cancel
 * stream's next item.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.bean.CancelData;
import com.sankuai.ng.checkout.mobile.pay.scan.view.RefundReasonDialogFragment;

import io.reactivex.ObservableEmitter;

class RefundReasonCallback implements RefundReasonDialogFragment.OnRefundConfirmListener{
    private final ObservableEmitter emitter;
    public RefundReasonCallback(ObservableEmitter em) {
        emitter = em;
    }
    @Override
    public void onConfirm(CancelData cancelData) {
        BBScanCPayView.emitCancelResult(emitter, cancelData);
    }
}
