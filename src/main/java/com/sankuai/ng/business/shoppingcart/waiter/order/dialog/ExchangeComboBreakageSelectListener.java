/*
 * Takes the list confirmed in a breakage count selection dialog and passes it unchanged to
 * ExchangeComboDialog.onBreakageSelected, without reading it; the target dialog is fixed when this
 * listener is built.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;

import java.util.List;

class ExchangeComboBreakageSelectListener implements BaseGoodsBreakageCountSelectDialog.OnConfirmListener {
    private final ExchangeComboDialog dialog;

    public ExchangeComboBreakageSelectListener(ExchangeComboDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(List list) {
        dialog.onBreakageSelected(list);
    }
}
