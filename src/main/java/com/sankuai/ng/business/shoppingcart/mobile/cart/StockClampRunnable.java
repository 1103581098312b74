/*
 * Deferred call that GoodsQuantityValidator posts to the dialog view on RESULT_RETRY_LATER. It
 * runs clampToStock with the quantity captured when the runnable was posted.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

/**
 * Clamps the dialog value to the available stock.
 */
class StockClampRunnable implements Runnable {
    private final GoodsQuantityValidator owner;
    private final double quantity;

    public StockClampRunnable(GoodsQuantityValidator owner, double quantity) {
        this.owner = owner;
        this.quantity = quantity;
    }

    @Override
    public void run() {
        this.owner.clampToStock(this.quantity);
    }
}
