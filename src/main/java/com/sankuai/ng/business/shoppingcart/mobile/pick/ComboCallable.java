/*
 * Wraps a chain so checkCouponPrice runs only when call() is invoked, not when the wrapper is
 * built.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import java.util.concurrent.Callable;

class ComboCallable implements Callable {
    private final PickGoodsChain picker;

    public ComboCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Object call() {
        return picker.checkCouponPrice();
    }
}
