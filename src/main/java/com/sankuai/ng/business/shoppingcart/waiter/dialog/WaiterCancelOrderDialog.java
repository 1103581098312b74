/*
 * Cancel-order dialog for the waiter app that keeps all behaviour of BaseCancelOrderDialog and
 * only supplies its own layout.
 */
package com.sankuai.ng.business.shoppingcart.waiter.dialog;

import com.sankuai.ng.business.shoppingcart.mobile.widget.dialog.BaseCancelOrderDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 描述: 取消订单对话框
 */
public class WaiterCancelOrderDialog extends BaseCancelOrderDialog {
    /**
     * Sets the table name and order straight onto the inherited fields of a new instance rather
     * than passing them through a constructor.
     */
    public static WaiterCancelOrderDialog create(String tableName, Order order) {
        WaiterCancelOrderDialog dialog = new WaiterCancelOrderDialog();
        dialog.tableName = tableName;
        dialog.order = order;
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shopping_waiter_dialog_cancel_order;
    }
}
