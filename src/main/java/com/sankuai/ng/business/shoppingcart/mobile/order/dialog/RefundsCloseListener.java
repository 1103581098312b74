/*
 * Click listener that forwards the clicked view to BaseGoodsRefundsDialog.onConfirmClick; its only
 * state is the target dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.view.View;

class RefundsCloseListener implements View.OnClickListener {

    private final BaseGoodsRefundsDialog dialog;

    public RefundsCloseListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onConfirmClick(view);

    }
}
