/*
 * Runnable that, each time it runs, calls ShoppingCartActivity's static accessor lambda19 with the
 * activity captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart;

class ActivityRefreshRunnable implements Runnable {
    private final ShoppingCartActivity activity;

    public ActivityRefreshRunnable(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShoppingCartActivity.accessor$ShoppingCartActivity$lambda19(this.activity);
    }
}
