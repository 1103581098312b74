/*
 * Checked-change listener that passes the toggled button and its new checked state to
 * BaseGoodsRefundsDialog.onPrintCheckedChanged, keeping the dialog as its only state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.widget.CompoundButton;

class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    private final BaseGoodsRefundsDialog dialog;

    public CheckedChangeHandler(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean printable) {
        this.dialog.onPrintCheckedChanged(compoundButton, printable);
    }
}
