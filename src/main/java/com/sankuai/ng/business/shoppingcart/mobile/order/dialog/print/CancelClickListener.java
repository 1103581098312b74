package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.view.View;

/**
 * Click listener for the cancel button that forwards the click to the dialog, which then dismisses
 * itself without printing anything.
 */
class CancelClickListener implements View.OnClickListener {
    private final PrintCustomerTicketDialog dialog;

    public CancelClickListener(PrintCustomerTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCancelClick(view);
    }
}
