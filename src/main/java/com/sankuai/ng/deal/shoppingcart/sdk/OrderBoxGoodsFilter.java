/*
 * Stateless Predicate shared as one instance. It keeps only the IGoods items whose isOrderBox is
 * true; a non-IGoods item fails the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class OrderBoxGoodsFilter implements Predicate {
    private OrderBoxGoodsFilter() {
    }

    private static final OrderBoxGoodsFilter INSTANCE = new OrderBoxGoodsFilter();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object it) {
        return ((IGoods)it).isOrderBox();
    }
}
