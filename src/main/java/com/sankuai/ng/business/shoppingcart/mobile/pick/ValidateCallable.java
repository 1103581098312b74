package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

/**
 * Defers checkAdditionalRules on the given chain until call() is invoked.
 */
class ValidateCallable implements Callable {
    private final PickGoodsChain picker;

    public ValidateCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkAdditionalRules();
    }
}
