package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;

/**
 * Runs GoodsNumberPeekListener.checkStockLimit later, with the value and dialog fixed when posted.
 */
class StockCheckRunnable implements Runnable {
    private final GoodsNumberPeekListener owner;
    private final double quantity;
    private final NumberInputDialog dialog;

    StockCheckRunnable(GoodsNumberPeekListener owner, double quantity, NumberInputDialog dialog) {
        this.owner = owner;
        this.quantity = quantity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.owner.checkStockLimit(this.quantity, this.dialog);
    }
}
