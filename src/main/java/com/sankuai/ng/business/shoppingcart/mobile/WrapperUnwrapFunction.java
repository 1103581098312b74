/*
 * Stateless mapper, shared through INSTANCE, that reduces each Pair of a Boolean and an Order to a
 * Boolean through AbstractOrderCommonService.unwrapPair.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class WrapperUnwrapFunction implements Function<Pair<Boolean, Order>, Boolean> {

    public static final WrapperUnwrapFunction INSTANCE = new WrapperUnwrapFunction();

    @Override
    public Boolean apply(Pair<Boolean, Order> pair) {
        return AbstractOrderCommonService.unwrapPair(pair);
    }
}
