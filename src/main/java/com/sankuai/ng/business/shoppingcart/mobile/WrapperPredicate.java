/*
 * Stateless filter, shared through INSTANCE, that keeps a Pair of a Boolean and an Order only when
 * AbstractOrderCommonService.isPairValid accepts it.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Predicate;

class WrapperPredicate implements Predicate<Pair<Boolean, Order>> {

    public static final WrapperPredicate INSTANCE = new WrapperPredicate();

    @Override
    public boolean test(Pair<Boolean, Order> pair) {
        return AbstractOrderCommonService.isPairValid(pair);
    }
}
