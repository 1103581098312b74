/*
 * Forwards clicks on the refund dialog's close view to onCloseClick, which dismisses the dialog
 * while allowing state loss.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final BaseGoodsRefundsDialog dialog;

    public DismissClickListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCloseClick(v);
    }
}
