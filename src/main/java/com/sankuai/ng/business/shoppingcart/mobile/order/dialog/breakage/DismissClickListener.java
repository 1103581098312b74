/*
 * Click listener that forwards clicks to BaseGoodsBreakageCountSelectDialog.dismissDialog, closing
 * the dialog without notifying its confirm listener.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    private final BaseGoodsBreakageCountSelectDialog dialog;

    public DismissClickListener(BaseGoodsBreakageCountSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissDialog(view);
    }
}
