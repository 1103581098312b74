package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

/**
 * Defers checkOrderConflict on the given chain until call() is invoked.
 */
class BuildResultCallable implements Callable {
    private final PickGoodsChain picker;

    public BuildResultCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkOrderConflict();
    }
}
