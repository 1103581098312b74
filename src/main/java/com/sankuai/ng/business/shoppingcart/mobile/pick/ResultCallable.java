package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

/**
 * Defers checkPrice on the given chain until call() is invoked.
 */
class ResultCallable implements Callable {
    private final PickGoodsChain picker;

    public ResultCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkPrice();
    }
}
