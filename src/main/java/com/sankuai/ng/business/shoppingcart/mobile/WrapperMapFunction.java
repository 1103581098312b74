/*
 * Mapper that turns each Pair of a Boolean and an Order into an Order by delegating to
 * mapWrappedPair on the host it was built with.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class WrapperMapFunction implements Function<Pair<Boolean, Order>, Order> {

    private final AbstractOrderCommonService host;

    public WrapperMapFunction(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public Order apply(Pair<Boolean, Order> pair) {
        return host.mapWrappedPair(pair);
    }
}
