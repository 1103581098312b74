/*
 * Forwards each click to GoodsOptionDialog.onDismissClicked, which validates the input and
 * confirms; the dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class GoodsOptionConfirmClickListener implements View.OnClickListener {
    private final GoodsOptionDialog dialog;
    
    public GoodsOptionConfirmClickListener(GoodsOptionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
