/*
 * Click listener that forwards each click, with its view, to
 * BaseGoodsRefundsDialog.onDismissClicked on the dialog given at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    private final BaseGoodsRefundsDialog dialog;

    public ConfirmClickListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onDismissClicked(view);
    }
}
