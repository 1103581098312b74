package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

/**
 * Defers checkSellStatus on the given chain until call() is invoked.
 */
class PrepareGoodsCallable implements Callable {
    private final PickGoodsChain picker;

    public PrepareGoodsCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkSellStatus();
    }
}
