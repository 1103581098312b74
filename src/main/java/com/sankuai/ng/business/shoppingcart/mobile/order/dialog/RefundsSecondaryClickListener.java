/*
 * Click listener forwarding the clicked view to BaseGoodsRefundsDialog.onPrintToggleClick; it
 * keeps only the dialog reference given at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.view.View;

class RefundsSecondaryClickListener implements View.OnClickListener {

    private final BaseGoodsRefundsDialog dialog;

    public RefundsSecondaryClickListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onPrintToggleClick(view);

    }
}
