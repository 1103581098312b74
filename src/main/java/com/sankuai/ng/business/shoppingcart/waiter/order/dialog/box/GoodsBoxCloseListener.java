/*
 * Forwards clicks on the goods box refund dialog's close button to the dialog's onCloseClick,
 * which dismisses it.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog.box;

import android.view.View;

class GoodsBoxCloseListener implements View.OnClickListener {
    private final GoodsBoxRefundsDialog dialog;

    public GoodsBoxCloseListener(GoodsBoxRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCloseClick(view);
    }
}
