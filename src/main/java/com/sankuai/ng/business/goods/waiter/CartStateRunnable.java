/*
 * Runnable that stores a GoodsMenuActivity, a long and a boxed Boolean when built and, when run,
 * passes all three unchanged to GoodsMenuActivity.accessor$GoodsMenuActivity$lambda1.
 */
package com.sankuai.ng.business.goods.waiter;

class CartStateRunnable implements Runnable {

    private final long arg$2;

    private final Boolean arg$3;

    private final GoodsMenuActivity arg$1;

    public CartStateRunnable(GoodsMenuActivity arg$1, long arg$2, Boolean arg$3) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
    }

    @Override
    public void run() {
        GoodsMenuActivity.accessor$GoodsMenuActivity$lambda1(arg$1, arg$2, arg$3);
    }
}
