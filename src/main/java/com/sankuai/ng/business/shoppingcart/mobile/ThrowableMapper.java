/*
 * Error mapper holding a service and a cart id. Each Throwable is passed with that cart id to the
 * service's handlePrintPrepayError, and its result becomes the replacement value.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class ThrowableMapper implements Function {
    private final AbstractOrderCommonService target;
    private final String cartId;

    public ThrowableMapper(AbstractOrderCommonService target, String cartId) {
        this.target = target;
        this.cartId = cartId;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return target.handlePrintPrepayError(cartId, (Throwable) input);
    }
}
