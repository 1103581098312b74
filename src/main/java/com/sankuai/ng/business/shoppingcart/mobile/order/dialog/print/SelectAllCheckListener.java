package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.view.View;

/**
 * Click listener for the select-all checkbox. The dialog flips every item from the checkbox's
 * current selected state.
 */
class SelectAllCheckListener implements View.OnClickListener {
    private final PrintCustomerTicketDialog dialog;

    public SelectAllCheckListener(PrintCustomerTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onPrintAllCheckClick(v);
    }
}
