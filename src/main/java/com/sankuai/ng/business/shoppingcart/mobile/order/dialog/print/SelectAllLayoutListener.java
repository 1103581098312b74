package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.view.View;

/**
 * Click listener for the select-all row layout. The dialog flips every item from the layout's
 * current selected state.
 */
class SelectAllLayoutListener implements View.OnClickListener {
    private final PrintCustomerTicketDialog dialog;

    public SelectAllLayoutListener(PrintCustomerTicketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onPrintAllLayoutClick(view);
    }
}
