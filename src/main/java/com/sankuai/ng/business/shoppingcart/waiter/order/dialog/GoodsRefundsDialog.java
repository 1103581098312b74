/*
 * Adapts the shared goods refund dialog to the waiter screens: it supplies the waiter layout,
 * answers true to isFitContent, and returns a GoodsBreakageCountSelectDialog whenever the base
 * class calls createBreakageDialog for a breakage count picker.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseGoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

public class GoodsRefundsDialog extends BaseGoodsRefundsDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_waiter_dialog_refund_goods_dialog;
    }

    @Override
    protected BaseGoodsBreakageCountSelectDialog createBreakageDialog() {
        return new GoodsBreakageCountSelectDialog();

    }

    @Override
    protected boolean isFitContent() {
        return true;
    }
}
