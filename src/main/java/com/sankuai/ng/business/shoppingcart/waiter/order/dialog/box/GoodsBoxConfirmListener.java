/*
 * Forwards clicks on the refund dialog's confirm button to onDismissClicked, which dismisses the
 * dialog and then calls its ConfirmListener.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog.box;

import android.view.View;

class GoodsBoxConfirmListener implements View.OnClickListener {
    private final GoodsBoxRefundsDialog dialog;

    public GoodsBoxConfirmListener(GoodsBoxRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onDismissClicked(view);
    }
}
