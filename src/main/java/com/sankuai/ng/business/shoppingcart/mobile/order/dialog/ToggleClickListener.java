/*
 * Click listener forwarding the clicked view to BaseGoodsRefundsDialog.selectSubBreakage, holding
 * nothing but that dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    private final BaseGoodsRefundsDialog dialog;

    public ToggleClickListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.selectSubBreakage(view);
    }
}
