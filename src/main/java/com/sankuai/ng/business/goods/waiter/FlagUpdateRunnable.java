/*
 * Runnable that stores a GoodsMenuActivity and a boolean, then hands both to
 * GoodsMenuActivity.accessor$GoodsMenuActivity$lambda2 when run.
 */
package com.sankuai.ng.business.goods.waiter;

class FlagUpdateRunnable implements Runnable {

    private final boolean arg$2;

    private final GoodsMenuActivity arg$1;

    public FlagUpdateRunnable(GoodsMenuActivity arg$1, boolean arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }

    @Override
    public void run() {
        GoodsMenuActivity.accessor$GoodsMenuActivity$lambda2(arg$1, arg$2);
    }
}
