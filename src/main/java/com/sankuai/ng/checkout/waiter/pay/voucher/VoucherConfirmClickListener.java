/*
 * Routes each click to the dialog's onDismissClicked handler rather than a confirm-named one,
 * passing the clicked view through unchanged.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import android.view.View;

class VoucherConfirmClickListener implements View.OnClickListener
{
    private final VoucherPayDialog dialog;

    public VoucherConfirmClickListener(VoucherPayDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.onDismissClicked(v);
    }
}
