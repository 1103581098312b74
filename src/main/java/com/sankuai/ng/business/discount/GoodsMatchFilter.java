/*
 * Stream predicate that keeps an IGoods only when OrderGoodsHelper2.isNotRetreat returns true for
 * it. The single shared instance has no state.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 订单商品过滤器。单例实现。
 */
final class GoodsMatchFilter implements Predicate {

    private static final GoodsMatchFilter instance = new GoodsMatchFilter();

    private GoodsMatchFilter() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // Elements of other types throw ClassCastException.
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.isNotRetreat(goods);
    }
}
