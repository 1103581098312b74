package com.sankuai.ng.business.shoppingcart.mobile.pick;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Defers picker.checkOrderLimit() until call(), so its Single is built only when the check is
 * reached.
 */
class SelectCallable implements Callable<Single<Boolean>> {

    private final PickGoodsChain picker;

    public SelectCallable(PickGoodsChain picker) {
        this.picker = picker;
    }

    @Override
    public Single<Boolean> call() throws Exception {
        return this.picker.checkOrderLimit();
    }
}
