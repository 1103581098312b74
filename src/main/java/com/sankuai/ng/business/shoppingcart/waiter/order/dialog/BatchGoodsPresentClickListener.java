/*
 * Forwards each click to the held BatchGoodsPresentDialog's onDismissClicked and passes the
 * clicked view; the dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class BatchGoodsPresentClickListener implements View.OnClickListener {
    private final BatchGoodsPresentDialog dialog;
    
    public BatchGoodsPresentClickListener(BatchGoodsPresentDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
