/*
 * Forwards each click to the held BatchGoodsPresentDialog's onCloseClick and passes the clicked
 * view; the dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class BatchGoodsPresentThirdClickListener implements View.OnClickListener {
    private final BatchGoodsPresentDialog dialog;
    
    public BatchGoodsPresentThirdClickListener(BatchGoodsPresentDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onCloseClick(v);
    }
}
