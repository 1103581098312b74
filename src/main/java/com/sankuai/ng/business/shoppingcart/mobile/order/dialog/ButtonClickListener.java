/*
 * Click listener that forwards the clicked view to BaseGoodsRefundsDialog.showBreakageDialog; its
 * only state is the target dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    private final BaseGoodsRefundsDialog dialog;

    public ButtonClickListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.showBreakageDialog(view);
    }
}
