/*
 * flatMap step that hands each Pair of a Boolean and an Order to host.handlePair, and continues
 * the chain with the Boolean stream it returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class WrapperHandleFunction implements Function<Pair<Boolean, Order>, io.reactivex.ObservableSource<Boolean>> {

    private final AbstractOrderCommonService host;

    public WrapperHandleFunction(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public io.reactivex.ObservableSource<Boolean> apply(Pair<Boolean, Order> pair) {
        return host.handlePair(pair);
    }
}
