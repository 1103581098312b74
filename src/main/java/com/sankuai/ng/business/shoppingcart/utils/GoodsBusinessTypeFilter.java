/*
 * Stream predicate that keeps goods matching a scene bit set and the business type of one order,
 * with the decision left to MandatoryGroupUtil.isGoodsMatched.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class GoodsBusinessTypeFilter implements Predicate<IGoods>{
    private final int flags;
    private final Order order;

    private GoodsBusinessTypeFilter(int flags, Order order) {
        this.flags = flags;
        this.order = order;
    }

    public static Predicate of(int scene, Order order) {
        return new GoodsBusinessTypeFilter(scene, order);
    }

    @Override
    public boolean test(IGoods iGoods) {
        // The business type is read on every test, so the order must have a non-null base.
        return MandatoryGroupUtil.isGoodsMatched(iGoods, flags, order.getBase().getBusinessType());
    }
}
