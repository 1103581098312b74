/*
 * Click listener that forwards clicks to BaseGoodsBreakageCountSelectDialog.onDismissClicked,
 * which reports the items to the confirm listener and then dismisses.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    private final BaseGoodsBreakageCountSelectDialog dialog;

    public ConfirmClickListener(BaseGoodsBreakageCountSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.onDismissClicked(view);
    }
}
