/*
 * Adapts the breakage count dialog's confirm callback for the refunds dialog: the confirmed item
 * list is handed unchanged to BaseGoodsRefundsDialog.onBreakageSelected on the held dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;

import java.util.List;

class BreakageListListener implements BaseGoodsBreakageCountSelectDialog.OnConfirmListener {

    private final BaseGoodsRefundsDialog dialog;

    public BreakageListListener(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(List list) {
        this.dialog.onBreakageSelected(list);
    }
}
