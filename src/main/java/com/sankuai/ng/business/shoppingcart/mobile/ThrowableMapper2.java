package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * Turns an error into a value via logRetreatError and keeps no state.
 */
class ThrowableMapper2 implements Function
{
    public static final ThrowableMapper2 INSTANCE = new ThrowableMapper2();
    public ThrowableMapper2() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.logRetreatError((Throwable)o);
    }
}
