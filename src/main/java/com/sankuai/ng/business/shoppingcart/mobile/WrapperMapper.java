package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair2;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Replaces each pair with the one returned by host.wrapPair. It needs a host instance, so it has
 * no shared singleton.
 */
class WrapperMapper implements Function<Pair2<Boolean, Order>, Pair2<Boolean, Order>> {

    private final AbstractOrderCommonService host;

    public WrapperMapper(AbstractOrderCommonService host) {
        this.host = host;
    }

    @Override
    public Pair2<Boolean, Order> apply(Pair2<Boolean, Order> pair) {
        return host.wrapPair(pair);
    }
}
