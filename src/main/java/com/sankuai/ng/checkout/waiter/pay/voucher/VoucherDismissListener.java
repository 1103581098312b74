/*
 * Relays a dismissal to the owning VoucherPayDialog's onDismissCancelled.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import android.content.DialogInterface;

class VoucherDismissListener implements DialogInterface.OnDismissListener
{
    private final VoucherPayDialog dialog;

    public VoucherDismissListener(VoucherPayDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // The parameter shadows the field, so this.dialog is what reaches the owning
        // VoucherPayDialog.
        this.dialog.onDismissCancelled(dialog);
    }
}
