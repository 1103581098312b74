package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

/**
 * Defers checkStock on the given chain until call() is invoked.
 */
class LoadDataCallable implements Callable {
    private final PickGoodsChain picker;

    public LoadDataCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkStock();
    }
}
