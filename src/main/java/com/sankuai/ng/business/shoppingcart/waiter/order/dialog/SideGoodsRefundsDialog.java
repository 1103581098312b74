/*
 * Adapts the shared side-goods refund dialog with the waiter layout and answers true to
 * isFitContent; everything else comes from BaseSideGoodsRefundsDialog.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.side.BaseSideGoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

public class SideGoodsRefundsDialog extends BaseSideGoodsRefundsDialog {

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_waiter_order_refunds_side_goods_dialog;
    }

    @Override
    protected boolean isFitContent() {
        return true;
    }

}
