package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.view.View;

/**
 * Click listener for the confirm button that forwards the click to the dialog, which sends the
 * selected batch numbers for printing.
 */
class ConfirmClickListener implements View.OnClickListener {
    private final PrintCustomerTicketDialog dialog;

    public ConfirmClickListener(PrintCustomerTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onConfirmClick(view);
    }
}
