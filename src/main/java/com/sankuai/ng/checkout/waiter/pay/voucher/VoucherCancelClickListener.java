/*
 * Forwards each click on the view it is attached to into the dialog's onCancelClicked, passing the
 * clicked view unchanged.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import android.view.View;

class VoucherCancelClickListener implements View.OnClickListener
{
    private final VoucherPayDialog dialog;

    public VoucherCancelClickListener(VoucherPayDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.onCancelClicked(v);
    }
}
