/*
 * Mapper that passes each Pair of a Boolean and an Order through host.wrapPair, keeping the pair
 * shape so later steps can still read both parts.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class WrapperMapper implements Function<Pair<Boolean, Order>, Pair<Boolean, Order>> {

    private final AbstractOrderCommonService host;

    public WrapperMapper(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public Pair<Boolean, Order> apply(Pair<Boolean, Order> pair) {
        return host.wrapPair(pair);
    }
}
