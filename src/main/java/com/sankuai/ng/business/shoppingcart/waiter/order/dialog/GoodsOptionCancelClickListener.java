/*
 * Forwards each click to the held GoodsOptionDialog's onCancelClick, which closes the dialog; the
 * dialog is fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.view.View;

class GoodsOptionCancelClickListener implements View.OnClickListener {
    private final GoodsOptionDialog dialog;
    
    public GoodsOptionCancelClickListener(GoodsOptionDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.onCancelClick(v);
    }
}
