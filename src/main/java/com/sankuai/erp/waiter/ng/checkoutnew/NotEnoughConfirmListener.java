package com.sankuai.erp.waiter.ng.checkoutnew;

import android.content.DialogInterface;

import com.sankuai.erp.waiter.ng.widget.WaiterDialogFragment;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;

/**
 * "Pay anyway" of the dialog warning that a payment does not cover what is due: goes on with the
 * payment on the checkout screen.
 */
final class NotEnoughConfirmListener implements DialogInterface.OnClickListener {
    private final BaseCheckoutFragment checkout;
    private final WaiterDialogFragment dialog;
    private final boolean needConfirm;
    private final PaymentTO payment;
    private final long amount;
    private final PayContinuation.Callback continuation;

    NotEnoughConfirmListener(BaseCheckoutFragment checkout, WaiterDialogFragment dialog, boolean needConfirm,
                             PaymentTO payment, long amount, PayContinuation.Callback continuation) {
        this.checkout = checkout;
        this.dialog = dialog;
        this.needConfirm = needConfirm;
        this.payment = payment;
        this.amount = amount;
        this.continuation = continuation;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        checkout.onNotEnoughConfirm(dialog, needConfirm, payment, amount, continuation, dialogInterface, which);
    }
}
