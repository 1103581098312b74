/*
 * Defers picker.checkExtra() until call() runs, so that check's Single is built only when a caller
 * asks for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import io.reactivex.Single;

import java.util.concurrent.Callable;

class StockLowerCallable implements Callable<Single<Boolean>> {

    private final PickGoodsChain picker;

    public StockLowerCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Single<Boolean> call() throws Exception {
        return this.picker.checkExtra();
    }
}
