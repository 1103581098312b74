/*
 * Keeps the Throwable given at construction and returns PickGoodsChain.resolveOnError(error,
 * value) for each Boolean, pairing that one error with every value it maps.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import io.reactivex.functions.Function;

class VerifyErrorFunction implements Function<Boolean, Object> {

    private final Throwable error;

    public VerifyErrorFunction(Throwable error) {
        this.error = error;
    }

    @Override
    public Object apply(Boolean aBoolean) throws Exception {
        return PickGoodsChain.resolveOnError(error, aBoolean);
    }
}
