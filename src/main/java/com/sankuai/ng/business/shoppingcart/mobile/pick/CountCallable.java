/*
 * Wraps a chain so checkSpuAvailable runs only when call() is invoked, not when the wrapper is
 * built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

class CountCallable implements Callable {
    private final PickGoodsChain picker;

    public CountCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkSpuAvailable();
    }
}
