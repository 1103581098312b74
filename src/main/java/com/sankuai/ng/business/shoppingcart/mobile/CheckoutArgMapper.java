package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * retryWhen handler of retryOnConflict: hands the error stream to host.resolveConflicts. Holds the
 * host service, so it needs one instance per host. Input that is not an io.reactivex.Observable
 * fails at the cast.
 */
class CheckoutArgMapper implements Function
{
    private final BaseOrderFlowService host;
    public CheckoutArgMapper(BaseOrderFlowService host) {
        this.host = host;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return host.resolveConflicts((io.reactivex.Observable)o);
    }
}
