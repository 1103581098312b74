/*
 * Number-input dialog listener that fixes a table id and a goods item at construction. On each
 * result it passes them, with the dialog's amount, remark and price, to the activity's static
 * accessor lambda7.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class NumberInputCallback implements NumberInputDialog.ResultListener {
    private final ShoppingCartActivity activity;
    private final long tableId;
    private final IGoods goods;

    public NumberInputCallback(ShoppingCartActivity activity, long tableId, IGoods goods) {
        this.activity = activity;
        this.tableId = tableId;
        this.goods = goods;
    }

    @Override
    public void onResult(double amount, String remark, double price) {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda7(this.activity, this.tableId,
                this.goods, amount, remark, price);
    }
}
